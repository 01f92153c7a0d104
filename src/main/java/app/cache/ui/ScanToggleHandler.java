/*
 * Handles changes to the pair screen's scan switch. The new value goes into scanning, which
 * RouteContent.pair reads to decide whether it sets up the camera and its executor.
 */
package app.cache.ui;

import org.slitaz.pelote.MainActivity;

import app.machine.PeerStore;

/**
 * The scan switch's change handler: scanning takes the new value and the last message is cleared.
 */
public final class ScanToggleHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MainActivity activity;
    public final PeerStore store;
    public final androidx.compose.runtime.MutableState scanning;
    public final androidx.compose.runtime.MutableState message;

    public ScanToggleHandler(MainActivity activity, PeerStore store, androidx.compose.runtime.MutableState scanning, androidx.compose.runtime.MutableState message) {
        this.activity = activity;
        this.store = store;
        this.scanning = scanning;
        this.message = message;
    }

    @Override
    public final Object invoke(Object on) {
        scanning.setValue(on);
        // Cleared on every flip, whichever way it goes, so an earlier attempt's message no longer
        // shows.
        message.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
