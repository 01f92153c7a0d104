package app.noise;

/** A link that failed or closed. */
public class LinkException extends Exception {
    public LinkException(String message) {
        super(message);
    }
}
