/*
 * One chunk of text output for a request id, flagged as stderr or not. equals checks id, stderr
 * and data. hashCode folds id, then the flag, then data, and toString prints Output(id=...,
 * stderr=..., data=...).
 */
package app.noise;

public final class OutputMessage extends ProtocolMessage {

    public final boolean stderr;
    public final String data;
    public final String id;

    /**
     * The arguments come in the order id, data, stderr, which differs from the field declaration
     * order.
     */
    public OutputMessage(String id, String data, boolean stderr) {
        this.id = id;
        this.stderr = stderr;
        this.data = data;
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
        if (!(other instanceof OutputMessage)) {
            return false;
        }
        OutputMessage outputMessage = (OutputMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, outputMessage.id) &&
                this.stderr == outputMessage.stderr &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.data, outputMessage.data);
    }

    @Override
    public int hashCode() {
        int withStderr = A.u_2.f(this.id.hashCode() * 31, 31, this.stderr);
        // data is added last without a multiply. Identical text on stdout and on stderr gives
        // unequal messages, because the flag takes part in equality.
        return this.data.hashCode() + withStderr;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Output(id=");
        sb.append(this.id);
        sb.append(", stderr=");
        StringBuilder sbVFUnroll1 = sb.append(this.stderr);
        sbVFUnroll1.append(", data=");
        return A.u_2.m(sbVFUnroll1, this.data, ")");
    }
}
