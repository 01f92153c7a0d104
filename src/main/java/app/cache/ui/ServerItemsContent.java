/*
 * Draws the action at the given index as a button labelled with its name, followed by its
 * description. The button is enabled only while connectionState is ONLINE. Its tap is a
 * CacheRefreshHandler that shares session, onActionResult and pendingActionState.
 */
package app.cache.ui;

import java.util.List;

import app.machine.ConnectionState;
import app.machine.MachineSession;
import app.noise.Action;

/** One action row of the machine screen: a button running (or asking to confirm) the action, its description. */
public final class ServerItemsContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List actions;
    public final MachineSession session;
    public final kotlin.jvm.functions.Function1 onActionResult;
    public final androidx.compose.runtime.MutableState connectionState;
    public final androidx.compose.runtime.MutableState pendingActionState;

    public ServerItemsContent(List actions, MachineSession session, kotlin.jvm.functions.Function1 onActionResult, androidx.compose.runtime.MutableState connectionState, androidx.compose.runtime.MutableState pendingActionState) {
        this.actions = actions;
        this.session = session;
        this.onActionResult = onActionResult;
        this.connectionState = connectionState;
        this.pendingActionState = pendingActionState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        t0.o_2 $composer = (t0.o_2) composer;
        // The index arrives boxed. An index outside the list throws IndexOutOfBoundsException.
        Action action = (Action) actions.get((Integer) index);
        CacheRefreshHandler onClick = new CacheRefreshHandler(action, session, onActionResult, pendingActionState);
        // Read during composition, so a change of connection state recomposes the row and
        // re-enables or disables the button.
        boolean online = connectionState.getValue() == ConnectionState.ONLINE;
        q0.X0_2.b(onClick, null, online, null, null, null, null, null, null, new B0.c_2(-1270515336, new TextContent(0, action.name), false), $composer, 805306368, 508);
        // MachineProtocol supplies "" when an action has no description, so such an action gets no
        // second text.
        if (action.description.length() != 0) {
            new TextContent(0, action.description).invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
