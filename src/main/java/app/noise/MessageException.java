/*
 * LinkException subtype with an expected flag. The one-argument constructor leaves that flag
 * false.
 */
package app.noise;

public final class MessageException extends LinkException {
    public final boolean expected;

    public MessageException(String message) {
        this(message, false);
    }

    public MessageException(String message, boolean expected) {
        super(message);
        this.expected = expected;
    }
}
