package app.cache.ui;

/**
 * Steps of the pairing flow.
 */
public enum PairingStep {
    /**
     * Constant order is SCAN, NAME, WAITING, and ordinal() follows it.
     */
    SCAN,
    NAME,
    WAITING
}
