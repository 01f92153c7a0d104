// Stand-in for a Reed-Solomon library's failure: the received word cannot be corrected.
package reedsolomon;

public final class CorrectionException extends Exception {
    public CorrectionException(String message) {
        super(message);
    }
}
