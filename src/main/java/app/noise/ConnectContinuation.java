/*
 * Besides the fixed service, it keeps mutable link, client, timestamp, result and label fields
 * between resumptions.
 */
package app.noise;

/** Suspended state of MachineLink.connect. */
public final class ConnectContinuation extends W2.c_2 {
    public MachineLink link;
    public String client;
    public long timestamp;
    public Object result;
    public int label;
    public final MachineLink service;

    public ConnectContinuation(MachineLink machineLink, W2.c_2 completion) {
        super(completion);
        this.service = machineLink;
    }

    @Override
    public final Object l(Object obj) throws CodedException, LinkException {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters connect with null, null and 0 plus this object, so anything connect needs on
        // resumption is reachable only through this frame's fields.
        return this.service.connect(null, null, 0L, this);
    }
}
