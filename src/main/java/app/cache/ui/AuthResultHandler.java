/*
 * A two-argument callback that takes a Boolean flag and an optional message: true runs onSuccess,
 * and false writes a message into state so the UI can show it.
 */
package app.cache.ui;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

public final class AuthResultHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState state;

    public AuthResultHandler(kotlin.jvm.functions.Function0 onSuccess, MainActivity activity, androidx.compose.runtime.MutableState state) {
        this.onSuccess = onSuccess;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a non-null Boolean, because a null fails when it is unboxed.
        boolean success = ((Boolean) obj).booleanValue();
        String errorMsg = (String) obj2;
        if (success) {
            onSuccess.invoke();
        } else {
            // Fall back to a generic message when none was given
            if (errorMsg == null) {
                errorMsg = activity.getString(R.string.error_auth_generic);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
            }
            // Only the failure path writes state, so a later success leaves any earlier error text
            // in place.
            state.setValue(errorMsg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
