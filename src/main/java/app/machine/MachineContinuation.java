/*
 * Continuation for PeerStore.registerPeer. Its fields keep the monitor name, request, link, store
 * and label across suspension points. Resuming stores the input, sets the label's sign bit and
 * re-enters registerPeer with null arguments and this object.
 */
package app.machine;

import app.noise.CodedException;
import app.noise.LinkException;
import app.noise.MachineLink;
import app.noise.PeerRequest;

public final class MachineContinuation extends W2.c_2 {

    public MachineContinuation(PeerStore outer, W2.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object l(Object input) throws CodedException, LinkException {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.outer.registerPeer(null, null, this);
    }

    public final PeerStore outer;

    public String monitorName;
    public Object input;
    public PeerStore continuation;
    public PeerRequest value;
    public MachineLink link;
    public int label;
}
