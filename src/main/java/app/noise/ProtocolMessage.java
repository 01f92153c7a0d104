/*
 * Base type for the id-carrying messages; each subclass shown returns its own id field from id().
 */
package app.noise;

public abstract class ProtocolMessage {
    public abstract String id();
}
