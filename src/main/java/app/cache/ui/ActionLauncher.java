package app.cache.ui;

import android.content.Context;

import org.slitaz.pelote.MainActivity;

/**
 * kind 0 (first constructor) starts N3.l_2.g with the activity, both strings and an
 * AuthResultHandler. kind 1 passes the three state holders and the current name to D.e_2.e. The
 * casts rely on the constructor that set kind.
 */
public final class ActionLauncher implements c3.a_2 {
    public final int kind;
    public final Context context;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final androidx.compose.runtime.MutableState nameState;

    public ActionLauncher(MainActivity activity, String primary, String secondary, c3.a_2 onSuccess, androidx.compose.runtime.MutableState nameState) {
        this.kind = 0;
        this.context = activity;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = onSuccess;
        this.nameState = nameState;
    }

    public ActionLauncher(androidx.compose.runtime.MutableState nameState, Context context, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary, androidx.compose.runtime.MutableState extra) {
        this.kind = 1;
        this.nameState = nameState;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) context;
                androidx.compose.runtime.MutableState nameState = this.nameState;
                c3.a_2 extra = (c3.a_2) this.extra;
                c3.e_2 callback = new AuthResultHandler(extra, activity, nameState);
                N3.l_2.g(activity, (String) primary, (String) secondary, callback);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Read at click time, so edits made after construction are included.
                String value = (String) nameState.getValue();
                D.e_2.e(context, (androidx.compose.runtime.MutableState) primary, (androidx.compose.runtime.MutableState) secondary, (androidx.compose.runtime.MutableState) extra, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
