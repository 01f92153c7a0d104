package app.screens;

import app.machine.MachineSession;
import app.machine.RunState;
import app.noise.Action;
import app.noise.MachineLink;
import app.noise.RelayRequestLambda;

import java.util.Map;

public final class Screens {
    private Screens() {
    }

    /**
     * Adds a RunState for a new run of action, sends its run request and hands the run id to
     * onResult. Without a link nothing is sent.
     */
    public static void runAction(MachineSession session, c3.c_2 onResult, Action action) {
        MachineLink link = session.connection;
        if (link == null) {
            return;
        }
        app.machine.MachineProtocol codec = link.codec;
        String id = codec.V();
        Object current;
        Map states;
        do {
            current = session.runStates.getValue();
            states = R2.B_2.w0((Map) current, new Q2.i_2(id, new RunState(id, action, null, 0x10)));
        } while (!session.runStates.i(current, states));
        link.send(codec.a0("run", id, new RelayRequestLambda(action.id, 0)));
        onResult.i(id);
    }

    /** The machine screen (machine/{id}). */
    public static void machineScreen(app.machine.PeerStore store, k2.A_2 nav, String id, t0.o_2 composer) {
        A.f.m(store.getSession(id).machine.name, () -> Boolean.valueOf(nav.popBackStack()), null, null, composer, 0, 0);
    }

    /** The run screen (run/{id}/{run}). */
    public static void runScreen(app.machine.PeerStore store, k2.A_2 nav, String id, String run, t0.o_2 composer) {
        A.f.m(run, () -> Boolean.valueOf(nav.popBackStack()), null, null, composer, 0, 0);
    }

    /** The monitor screen (monitor/{id}). */
    public static void monitorScreen(app.machine.PeerStore store, k2.A_2 nav, String id, t0.o_2 composer) {
        A.f.m(id, () -> Boolean.valueOf(nav.popBackStack()), null, null, composer, 0, 0);
    }
}
