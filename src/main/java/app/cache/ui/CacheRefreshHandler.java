/*
 * Click handler for a single action. An action with danger level LOW is run at once through
 * Screens.runAction with the session and the result callback; any other action is stored in the
 * pending-action state, and nothing is run here. Storing it replaces any action that was already
 * pending.
 */
package app.cache.ui;

import app.machine.MachineSession;
import app.noise.Action;
import app.noise.DangerLevel;
import app.screens.Screens;

public final class CacheRefreshHandler implements kotlin.jvm.functions.Function0<Object> {
    public final Action action;
    public final MachineSession viewModel;
    public final kotlin.jvm.functions.Function1 onActionResult;
    public final androidx.compose.runtime.MutableState pendingActionState;

    public CacheRefreshHandler(Action action, MachineSession viewModel, kotlin.jvm.functions.Function1 onActionResult, androidx.compose.runtime.MutableState pendingActionState) {
        this.action = action;
        this.viewModel = viewModel;
        this.onActionResult = onActionResult;
        this.pendingActionState = pendingActionState;
    }

    @Override
    public final Object invoke() {
        Action action = this.action;
        // Low-danger actions run at once; any other is put into the pending state.
        if (action.danger == DangerLevel.LOW) {
            Screens.runAction(viewModel, onActionResult, action);
        } else {
            pendingActionState.setValue(action);
        }
        return kotlin.Unit.INSTANCE;
    }
}
