/*
 * Final report for a request id, with an integer code, a duration held as a double, and a reason
 * string. equals checks all four fields and uses Double.compare for duration, so NaN equals NaN
 * and 0.0 differs from -0.0. hashCode folds id, code, duration and reason in that order.
 */
package app.noise;

public final class DoneMessage extends ProtocolMessage {

    public final String id;
    public final int code;
    public final double duration;
    public final String reason;

    /**
     * The parameter order is duration, code, id, reason, which differs from the field order, so
     * callers must pass arguments in exactly this sequence.
     */
    public DoneMessage(double duration, int code, String id, String reason) {
        this.id = id;
        this.code = code;
        this.duration = duration;
        this.reason = reason;
    }

    @Override
    public final String id() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneMessage)) {
            return false;
        }
        DoneMessage doneMessage = (DoneMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, doneMessage.id) &&
                this.code == doneMessage.code &&
                Double.compare(this.duration, doneMessage.duration) == 0 &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.reason, doneMessage.reason);
    }

    @Override
    public int hashCode() {
        int i = this.id.hashCode() * 31;
        int withCode = A.u_2.c(this.code, i, 31);
        // Double.hashCode mixes both halves of the duration's bit pattern, which keeps it
        // consistent with the Double.compare check in equals.
        int withDuration = (Double.hashCode(this.duration) + withCode) * 31;
        return this.reason.hashCode() + withDuration;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Done(id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
