/*
 * Handles the tap on the confirm button. It calls N3.l_2.g with the activity, a title formatted
 * from auth_title with the action's name, the auth_subtitle text, and a StatusMessageHandler
 * carrying the action, session, onResult and errorState.
 */
package app.cache.ui;

import app.machine.MachineSession;
import app.noise.Action;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

/** The confirm button's tap: clears the pending action and asks the biometric prompt before running it. */
public final class ServerTapHandler implements kotlin.jvm.functions.Function0<Object> {
    public final Action action;
    public final MachineSession session;
    public final kotlin.jvm.functions.Function1 onResult;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState errorState;

    public ServerTapHandler(Action action, MachineSession session, kotlin.jvm.functions.Function1 onResult, MainActivity activity, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState errorState) {
        this.action = action;
        this.session = session;
        this.onResult = onResult;
        this.activity = activity;
        this.pendingState = pendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Cleared before the prompt is requested, so the action stops being pending whatever the
        // prompt's outcome.
        pendingState.setValue(null);
        // For an action named "Reboot", the action name fills auth_title's placeholder.
        N3.l_2.g(activity, activity.getString(R.string.auth_title, action.name), activity.getString(R.string.auth_subtitle),
                new StatusMessageHandler(action, activity, session, onResult, errorState));
        return kotlin.Unit.INSTANCE;
    }
}
