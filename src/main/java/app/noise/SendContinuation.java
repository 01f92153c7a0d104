/*
 * Besides the fixed service, it keeps a byte array, a MachineLink reference, a coroutines Mutex,
 * and the result and label fields.
 */
package app.noise;

/** Suspended state of MachineLink.send. */
public final class SendContinuation extends W2.c_2 {
    public Object result;
    public int label;
    public byte[] key;
    public MachineLink payload;
    public kotlinx.coroutines.sync.Mutex sessionKey;
    public final MachineLink service;

    public SendContinuation(MachineLink machineLink, W2.c_2 completion) {
        super(completion);
        this.service = machineLink;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static send with only the service and this frame, so this frame
        // supplies all saved state.
        return MachineLink.send(this.service, this);
    }
}
