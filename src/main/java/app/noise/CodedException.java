/*
 * Checked exception that carries a code string alongside the ordinary message.
 */
package app.noise;

public final class CodedException extends Exception {

    public final String code;

    public CodedException(String code, String message) {
        super(message);
        this.code = code;
    }
}
