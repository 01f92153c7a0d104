/*
 * Event naming one machine by its identifier. Equality, the hash and the Online(machine=...) text
 * rest on machine alone.
 */
package app.noise;

public final class OnlineMessage extends f3.a_2 {
    public final String machine;

    public OnlineMessage(String machine) {
        this.machine = machine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineMessage)) {
            return false;
        }
        OnlineMessage onlineMessage = (OnlineMessage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.machine, onlineMessage.machine);
    }

    @Override
    public final int hashCode() {
        // The hash is the machine string's own hash, so machine must be non-null to hash.
        // Instances for the same machine collapse to one entry in a set.
        return this.machine.hashCode();
    }

    @Override
    public final String toString() {
        return A.u_2.m(new StringBuilder("Online(machine="), this.machine, ")");
    }
}
