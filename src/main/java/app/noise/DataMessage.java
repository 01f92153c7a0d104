/*
 * Carries a machine identifier and a raw byte payload. Unlike the other messages, it compares and
 * hashes the bytes by content through Arrays.equals and Arrays.hashCode. Two messages holding
 * distinct arrays with the same bytes are therefore equal and hash alike. toString prints the
 * bytes as a bracketed list of numbers.
 */
package app.noise;

import java.util.Arrays;

public final class DataMessage extends f3.a_2 {
    public final String machine;
    public final byte[] data;

    public DataMessage(String machine, byte[] data) {
        this.machine = machine;
        // The array is stored as given, so any later change by the caller alters this message's
        // contents and its hash.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataMessage)) {
            return false;
        }
        DataMessage dataMessage = (DataMessage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.machine, dataMessage.machine) &&
                Arrays.equals(this.data, dataMessage.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data) + (this.machine.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String dataString = Arrays.toString(this.data);
        StringBuilder sb = new StringBuilder();
        sb.append("Data(machine=");
        sb.append(this.machine);
        sb.append(", data=");
        sb.append(dataString);
        sb.append(")");
        return sb.toString();
    }
}
