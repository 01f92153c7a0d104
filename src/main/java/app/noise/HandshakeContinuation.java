/*
 * Alongside the fixed service, it keeps a client reference, a Noise library HandshakeState, and
 * the result and label fields.
 */
package app.noise;

import com.southernstorm.noise.protocol.HandshakeState;

/** Suspended state of MachineLink.handshake. */
public final class HandshakeContinuation extends W2.c_2 {
    public Object result;
    public int label;
    public MachineLink client;
    public HandshakeState handshake;
    public final MachineLink service;

    public HandshakeContinuation(MachineLink machineLink, W2.c_2 completion) {
        super(completion);
        this.service = machineLink;
    }

    @Override
    public final Object l(Object obj) throws LinkException {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters handshake with null, 0 and null, so the live arguments on resumption come only
        // from this object's fields.
        return this.service.handshake(null, (byte) 0, null, this);
    }
}
