/*
 * Unlike the other continuations, it holds no service. It keeps a relay session, a HashMap of
 * machines, and the result and label fields.
 */
package app.noise;

import java.util.HashMap;

/** Suspended state of N3.d_2.W. */
public final class SyncContinuation extends W2.c_2 {
    public app.relay.Relay session;
    public HashMap machines;
    public Object result;
    public int label;

    public SyncContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters N3.d_2.W with null, null, null and 0, so the saved state is reachable only
        // through this frame.
        return N3.d_2.W(null, null, null, 0L, this);
    }
}
