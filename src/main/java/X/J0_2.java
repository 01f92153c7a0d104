package X;

import android.content.SharedPreferences;

/**
 * Holds this app's preferences ("deviceName").
 */
public final class J0_2 {
    public final SharedPreferences f_2;

    public J0_2(SharedPreferences preferences) {
        this.f_2 = preferences;
    }
}
