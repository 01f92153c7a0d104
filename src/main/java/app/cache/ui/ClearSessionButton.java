/*
 * Content lambda for a button labelled by ButtonLabels.clearSessionLabel, whose click runs a
 * ClearSessionAction for the captured store, session id, onDone and loading state. The action is
 * kept in the composer slot and reused across calls.
 */
package app.cache.ui;

import app.machine.PeerStore;

import q0.X0_2;

public final class ClearSessionButton implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PeerStore store;
    public final String sessionId;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState loading;

    public ClearSessionButton(PeerStore store, String sessionId, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState loading) {
        this.store = store;
        this.sessionId = sessionId;
        this.onDone = onDone;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.o_2 $composer = (t0.o_2) obj;
        // When the low two bits of the flags equal 2 and y() returns true, control goes to M() and
        // no button is emitted; any other flags build the button.
        if ((((Number) obj2).intValue() & 3) != 2 || !$composer.y()) {
            $composer.R(545561635);
            boolean changedStore = $composer.i(store);
            boolean changedSession = changedStore | $composer.g(sessionId);
            boolean changedDone = changedSession | $composer.g(onDone);
            Object obj3 = $composer.H();
            // A new ClearSessionAction is made, and stored with b0, when i or g reports a changed
            // input or when H() returns the t0.l_2.a marker on first use.
            if (changedDone || obj3 == t0.l_2.a) {
                obj3 = new ClearSessionAction(store, sessionId, onDone, loading);
                $composer.b0(obj3);
            }
            kotlin.jvm.functions.Function0 onClearSession = (kotlin.jvm.functions.Function0) obj3;
            $composer.q(false);
            X0_2.b(onClearSession, null, false, null, null, null, null, null, null, ButtonLabels.clearSessionLabel, $composer, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }
        $composer.M();
        return kotlin.Unit.INSTANCE;
    }
}
