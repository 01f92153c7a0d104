/*
 * Carries the machine identifier named in a close event. Equality, the hash and the
 * Close(machine=...) text depend only on machine.
 */
package app.noise;

public final class CloseMessage extends f3.a_2 {
    public final String machine;

    public CloseMessage(String machine) {
        this.machine = machine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseMessage)) {
            return false;
        }
        CloseMessage closeMessage = (CloseMessage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.machine, closeMessage.machine);
    }

    @Override
    public final int hashCode() {
        // The hash is the machine string's own hash, so machine must be non-null for this object
        // to be hashed.
        return this.machine.hashCode();
    }

    @Override
    public final String toString() {
        return A.u_2.m(new StringBuilder("Close(machine="), this.machine, ")");
    }
}
