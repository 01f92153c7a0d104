/*
 * Error tied to an optional machine: code is required, while machine may be null. equals compares
 * both fields null-safely, and hashCode counts a null machine as 0, so an error with no machine
 * can still be hashed. toString uses the prefix Error(code=..., which is the same prefix as
 * ErrorMessage's text.
 */
package app.noise;

public final class MachineErrorMessage extends f3.a_2 {
    public final String code;
    public final String machine;

    public MachineErrorMessage(String code, String machine) {
        this.code = code;
        this.machine = machine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MachineErrorMessage)) {
            return false;
        }
        MachineErrorMessage machineErrorMessage = (MachineErrorMessage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, machineErrorMessage.code) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.machine, machineErrorMessage.machine);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        String machine = this.machine;
        // Example: code "x" with a null machine hashes to "x".hashCode() * 31 + 0 = 120 * 31 =
        // 3720.
        return hashCode + (machine == null ? 0 : machine.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(code=");
        sb.append(this.code);
        sb.append(", machine=");
        sb.append(this.machine);
        sb.append(")");
        return sb.toString();
    }
}
