/*
 * Content lambda for the pair button. It builds, or reuses from the composer slot, a
 * ServerTapHandler that holds the repository, the session, onConnect, the activity and two state
 * holders. It then passes that handler as the click action to X0_2.b, labelled with
 * ButtonLabels.pairLabel. When the low two bits of the flags are 2 and y() is true, it calls M()
 * instead and emits nothing.
 */
package app.cache.ui;

import app.machine.MachineSession;
import app.noise.Action;

import org.slitaz.pelote.MainActivity;

import q0.X0_2;

public final class PairingScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Action repository;
    public final MachineSession session;
    public final kotlin.jvm.functions.Function1 onConnect;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState statusState;

    public PairingScreenContent(Action repository, MachineSession session, kotlin.jvm.functions.Function1 onConnect, MainActivity activity, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState statusState) {
        this.repository = repository;
        this.session = session;
        this.onConnect = onConnect;
        this.activity = activity;
        this.state = state;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.o_2 $composer = (t0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !$composer.y()) {
            $composer.R(1790783844);
            // repository, session and activity are checked with i and onConnect with g. The
            // results are combined with or, so a change in any one of them forces a rebuild.
            boolean changedRes = $composer.i(repository);
            boolean changedSess = changedRes | $composer.i(session);
            boolean changedConn = changedSess | $composer.g(onConnect);
            boolean changedAct = changedConn | $composer.i(activity);
            Object obj3 = $composer.H();
            // Rebuild the click handler only when one of its inputs changed
            if (changedAct || obj3 == t0.l_2.a) {
                // The state holders are read only when the handler is rebuilt, so a cached handler
                // keeps the holders it captured when it was built.
                androidx.compose.runtime.MutableState currentState = state;
                kotlin.jvm.functions.Function1 resultCallback = onConnect;
                androidx.compose.runtime.MutableState currentStatus = statusState;
                obj3 = new ServerTapHandler(repository, session, resultCallback, activity, currentState, currentStatus);
                $composer.b0(obj3);
            }
            kotlin.jvm.functions.Function0 onServerTap = (kotlin.jvm.functions.Function0) obj3;
            $composer.q(false);
            X0_2.b(onServerTap, null, false, null, null, null, null, null, null, ButtonLabels.pairLabel, $composer, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }
        $composer.M();
        return kotlin.Unit.INSTANCE;
    }
}
