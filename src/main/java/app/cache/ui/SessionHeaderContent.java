/*
 * Draws the machine screen's header from shared states. A StateOwner heading shows the machine
 * name, then the formatted connection state and any error. A connect button calls session.connect.
 */
package app.cache.ui;

import app.machine.ConnectionState;
import app.machine.MachineSession;

import org.slitaz.pelote.R;

/** The machine screen's header item: name, connection state, last error and, when not linked, connect. */
public final class SessionHeaderContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MachineSession session;
    public final androidx.compose.runtime.MutableState connectionState;
    public final androidx.compose.runtime.MutableState errorState;
    public final int kind;

    public SessionHeaderContent(MachineSession session, androidx.compose.runtime.MutableState connectionState, androidx.compose.runtime.MutableState errorState, int kind) {
        this.session = session;
        this.connectionState = connectionState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        t0.o_2 $composer = (t0.o_2) composer;
        // Read once, so the state text and the connect decision below agree within one
        // composition.
        ConnectionState state = (ConnectionState) connectionState.getValue();
        new StateOwner(1, session.machine.name).invoke(scope, composer, 0);
        // name() gives the enum constant's name, for example "ONLINE", which is formatted into
        // machine_state_fmt.
        new TextContent(0, D.e_2.O(R.string.machine_state_fmt, new Object[]{state.name()}, $composer)).invoke(composer, 0);
        String error = (String) errorState.getValue();
        // Only null hides the error line. An empty string still draws an empty text.
        if (error != null) {
            new TextContent(0, error).invoke(composer, 0);
        }
        // ConnectTask sets REFUSED when the failure is a CodedException, and OFFLINE for any other
        // failure or when the link ends.
        if (state == ConnectionState.OFFLINE || state == ConnectionState.REFUSED) {
            q0.X0_2.b(() -> {
                session.connect();
                return kotlin.Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, ButtonLabels.label(-1270515337, R.string.connect_button), $composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
