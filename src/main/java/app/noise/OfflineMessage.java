/*
 * Event naming one machine by its identifier. Equality, the hash and the Offline(machine=...) text
 * depend only on machine.
 */
package app.noise;

public final class OfflineMessage extends f3.a_2 {
    public final String machine;

    public OfflineMessage(String machine) {
        this.machine = machine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineMessage)) {
            return false;
        }
        OfflineMessage offlineMessage = (OfflineMessage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.machine, offlineMessage.machine);
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null machine; the hash is that string's own hash. Two instances for
        // the same machine are equal, so a set keeps at most one per machine.
        return this.machine.hashCode();
    }

    @Override
    public final String toString() {
        return A.u_2.m(new StringBuilder("Offline(machine="), this.machine, ")");
    }
}
