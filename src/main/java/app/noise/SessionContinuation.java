/*
 * Keeps the fixed service, a second MachineLink reference, a coroutines Mutex, and the result and
 * label fields between suspensions.
 */
package app.noise;

/** Suspended state of MachineLink.awaitMachineAnswer. */
public final class SessionContinuation extends W2.c_2 {
    public Object result;
    public int label;
    public MachineLink client;
    public kotlinx.coroutines.sync.Mutex key;
    public final MachineLink service;

    public SessionContinuation(MachineLink machineLink, W2.c_2 completion) {
        super(completion);
        this.service = machineLink;
    }

    @Override
    public final Object l(Object obj) throws LinkException {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // On resumption it calls the static awaitMachineAnswer with the service and this frame.
        // Any LinkException thrown there propagates out of l.
        return MachineLink.awaitMachineAnswer(this.service, this);
    }
}
