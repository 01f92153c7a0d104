/*
 * Immutable record of a known machine: its id, name, relay, key bytes and two long timestamps,
 * with field-by-field equality, hashing and a readable string form.
 */
package app.machine;

import A.u_2;

import java.util.Arrays;

public final class MachineInfo {


    /**
     * There are no argument checks; hashCode calls id.hashCode directly, so a null id makes
     * hashing throw.
     */
    public MachineInfo(String id, String name, String relay, byte[] key, long added, long lastSeen) {
        super();

        this.id = id;
        this.name = name;
        this.relay = relay;
        this.key = key;
        this.added = added;
        this.lastSeen = lastSeen;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MachineInfo)) {
            return false;
        }
        MachineInfo that = (MachineInfo) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.relay, that.relay)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (this.added != that.added) {
            return false;
        }
        return this.lastSeen == that.lastSeen;
    }

    public int hashCode() {
        int textHash = u_2.e(u_2.e(this.id.hashCode() * 31, 31, this.name), 31, this.relay);
        // Arrays.hashCode makes the key's part of the hash depend on the byte contents rather than
        // on the array object.
        int withAdded = u_2.d((Arrays.hashCode(this.key) + textHash) * 31, 31, this.added);
        return Long.hashCode(this.lastSeen) + withAdded;
    }

    public String toString() {
        // Arrays.toString prints the key bytes as a bracketed list instead of the array's
        // identity.
        String keyText = Arrays.toString(this.key);
        return "MachineInfo(id=" + this.id + ", name=" + this.name + ", relay=" + this.relay + ", key=" + keyText + ", added=" + this.added + ", lastSeen=" + this.lastSeen + ")";
    }

    public final String id;
    public final String name;
    public final String relay;
    /**
     * The array is stored as passed, so later writes to it by the caller show through this record.
     */
    public final byte[] key;
    public final long added;
    public final long lastSeen;
}
