/*
 * Protocol message that carries only a request id. Its equality and hash are those of the id, and
 * toString prints Ping(id=...).
 */
package app.noise;

public final class PingMessage extends ProtocolMessage {
    public final String id;

    public PingMessage(String id) {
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
        if (!(other instanceof PingMessage)) {
            return false;
        }
        PingMessage pingMessage = (PingMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, pingMessage.id);
    }

    @Override
    public int hashCode() {
        // A ping hashes the same as its bare id string, so a ping and a pong with the same id hash
        // alike. equals still tells them apart by class.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return A.u_2.m(new StringBuilder("Ping(id="), this.id, ")");
    }
}
