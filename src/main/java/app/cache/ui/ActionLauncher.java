/*
 * A zero-argument action with two modes, chosen by which constructor built it. Kind 0 holds an
 * activity, two strings and a success callback; on invoke it builds an AuthResultHandler and
 * passes everything to N3.l_2.g. Kind 1 reads the current string in nameState and passes it to
 * D.e_2.e with the context and three state holders. The untyped primary, secondary and extra
 * fields are cast back to the types their constructor stored, so each mode must only be invoked on
 * an object built by its own constructor.
 */
package app.cache.ui;

import android.content.Context;

import org.slitaz.pelote.MainActivity;

public final class ActionLauncher implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Set to 0 by the activity constructor and to 1 by the state constructor; invoke treats any
     * value other than 0 as the second mode.
     */
    public final int kind;
    public final Context context;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final androidx.compose.runtime.MutableState nameState;

    public ActionLauncher(MainActivity activity, String primary, String secondary, kotlin.jvm.functions.Function0 onSuccess, androidx.compose.runtime.MutableState nameState) {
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
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) context;
                androidx.compose.runtime.MutableState nameState = this.nameState;
                kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                kotlin.jvm.functions.Function2 callback = new AuthResultHandler(extra, activity, nameState);
                N3.l_2.g(activity, (String) primary, (String) secondary, callback);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String value = (String) nameState.getValue();
                D.e_2.e(context, (androidx.compose.runtime.MutableState) primary, (androidx.compose.runtime.MutableState) secondary, (androidx.compose.runtime.MutableState) extra, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
