/*
 * Socket event holding the reason a connection closed. Equality, the hash and the
 * Closed(reason=...) text all come from reason alone.
 */
package app.noise;

public final class ClosedMessage extends SocketEvent {

    public final String reason;

    public ClosedMessage(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedMessage)) {
            return false;
        }
        ClosedMessage closed = (ClosedMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reason, closed.reason);
    }

    @Override
    public int hashCode() {
        // The hash is reason's String hash, so reason must be non-null before this object goes
        // into a hash-based collection.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return A.u_2.m(new StringBuilder("Closed(reason="),
                this.reason, ")");
    }
}
