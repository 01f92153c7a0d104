/*
 * Wraps the SharedPreferences that RouteContent reads, through store.preferences, for the
 * "deviceName" and "relay" keys.
 */
package X;

import android.content.SharedPreferences;

/**
 * Holds this app's preferences ("deviceName").
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(SharedPreferences preferences) {
        this.sharedPreferences = preferences;
    }
}
