/*
 * Pairs a request id with one Metrics snapshot. Equality and the hash use both fields, so they
 * also ignore Metrics' ramPercent and kernelParts.
 */
package app.noise;

public final class SampleMessage extends ProtocolMessage {

    public final String id;
    public final Metrics metrics;

    public SampleMessage(String id, Metrics metrics) {
        this.id = id;
        this.metrics = metrics;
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
        if (!(other instanceof SampleMessage)) {
            return false;
        }
        SampleMessage sampleMessage = (SampleMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, sampleMessage.id) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.metrics, sampleMessage.metrics);
    }

    @Override
    public int hashCode() {
        // Computed as the id's hash * 31 + the metrics' hash, so metrics must be non-null here
        // even though equals compares it null-safely.
        return this.metrics.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Sample(id=" + this.id + ", metrics=" + this.metrics + ")";
    }
}
