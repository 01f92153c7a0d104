package app.noise;

/**
 * Checked exception carrying only a message, with no code, unlike CodedException.
 */
public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
