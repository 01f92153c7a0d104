/*
 * Immutable record of one action run: its id and action, the accumulated output, the done message
 * once finished, and an error text, with field-by-field equality. copy rebuilds a run, taking
 * output, done and error either from the original or from the arguments.
 */
package app.machine;

import A.u_2;

import app.noise.Action;
import app.noise.DoneMessage;

public final class RunState {

    public RunState(String id, Action action, String error, int mask) {
        // Starts with empty output and no done message; mask bit 0x10 discards the given error, so
        // mask 16 gives a null error.
        this(id, action, "", null, (mask & 0x10) != 0 ? null : error);
    }

    public RunState(String id, Action action, String output, DoneMessage done, String error) {
        super();

        this.id = id;
        this.action = action;
        this.output = output;
        this.done = done;
        this.error = error;
    }

    // Fields whose bit is set in the mask (4 output, 8 done, 0x10 error) are taken from the original run
    public static RunState copy(RunState run, String output, DoneMessage done, String error, int mask) {
        // A clear bit means the argument is used even when it is null. Bits 1 and 2 are never
        // read, because id and action always come from run.
        String newOutput = (mask & 4) != 0 ? run.output : output;
        DoneMessage newDone = (mask & 8) != 0 ? run.done : done;
        String newError = (mask & 0x10) != 0 ? run.error : error;
        return new RunState(run.id, run.action, newOutput, newDone, newError);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RunState) {
                RunState that = (RunState) other;

                // areEqual lets null done and error values compare equal to each other without
                // throwing.
                Object otherValue = (Object)that.id;

                if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherValue)) {
                    otherValue = that.action;

                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.action, otherValue)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(this.output, that.output)) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(this.done, that.done)) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {
                                    return true;
                                }
                            }
                        }
                    }
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        String id = this.id;
        Action action = this.action;
        String output = this.output;
        DoneMessage done = this.done;
        String error = this.error;
        return "RunState(id=" + id + ", action=" + action + ", output=" + output + ", done=" + done + ", error=" + error + ")";
    }

    public int hashCode() {
        // id and action are dereferenced, so both must be non-null; a null done or error
        // contributes 0.
        int idHash = this.id.hashCode() * 31;
        int withOutput = u_2.e((this.action.hashCode() + idHash) * 31, 31, this.output);

        DoneMessage done = this.done;
        int withDone = (withOutput + (done == null ? 0 : done.hashCode())) * 31;

        String error = this.error;
        int errorHash = 0;

        if (error != null) {
            errorHash = error.hashCode();
        }

        return withDone + errorHash;
    }

    public final String id;
    public final Action action;
    public final String output;
    public final DoneMessage done;
    public final String error;
}
