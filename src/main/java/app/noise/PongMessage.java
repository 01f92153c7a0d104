/*
 * Message holding a single request id, built the same way as PingMessage. Its equality, hash and
 * Pong(id=...) text rest on id alone.
 */
package app.noise;

public final class PongMessage extends ProtocolMessage {

    public final String id;

    public PongMessage(String id) {
        this.id = id;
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
        if (!(other instanceof PongMessage)) {
            return false;
        }
        PongMessage pongMessage = (PongMessage) other;
        // The instanceof check limits equality to PongMessage, so a PingMessage with the same id
        // is never equal to a PongMessage.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, pongMessage.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return A.u_2.m(new StringBuilder("Pong(id="), this.id, ")");
    }
}
