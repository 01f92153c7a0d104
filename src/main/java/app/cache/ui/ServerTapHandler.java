package app.cache.ui;

import app.machine.MachineSession;
import app.noise.Action;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

/** The confirm button's tap: clears the pending action and asks the biometric prompt before running it. */
public final class ServerTapHandler implements c3.a_2 {
    public final Action action;
    public final MachineSession session;
    public final c3.c_2 onResult;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState errorState;

    public ServerTapHandler(Action action, MachineSession session, c3.c_2 onResult, MainActivity activity, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState errorState) {
        this.action = action;
        this.session = session;
        this.onResult = onResult;
        this.activity = activity;
        this.pendingState = pendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        pendingState.setValue(null);
        N3.l_2.g(activity, activity.getString(R.string.auth_title, action.name), activity.getString(R.string.auth_subtitle),
                new StatusMessageHandler(action, activity, session, onResult, errorState));
        return kotlin.Unit.INSTANCE;
    }
}
