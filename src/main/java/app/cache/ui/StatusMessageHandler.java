package app.cache.ui;

import app.machine.MachineSession;
import app.noise.Action;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

/**
 * Turns a (success flag, optional error text) pair into UI state. Success passes deviceStore,
 * onResult and repository to Screens.runAction. Failure only writes errorMessage, so a stale error stays
 * shown until something else clears it.
 */
public final class StatusMessageHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MachineSession deviceStore;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Action repository;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState errorMessage;

    public StatusMessageHandler(Action repository, MainActivity activity, MachineSession deviceStore, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState errorMessage) {
        this.repository = repository;
        this.activity = activity;
        this.deviceStore = deviceStore;
        this.onResult = onResult;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean success = ((Boolean) obj).booleanValue();
        String errorMsg = (String) obj2;
        if (success) {
            app.screens.Screens.runAction(deviceStore, onResult, repository);
        } else {
            // Fall back to a generic message when none was given
            if (errorMsg == null) {
                errorMsg = activity.getString(R.string.error_auth_generic);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
            }
            // Never null here: it is either the caller's text or the localized generic fallback.
            errorMessage.setValue(errorMsg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
