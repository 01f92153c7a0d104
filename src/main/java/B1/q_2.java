package B1;

import android.os.Build;

/**
 * What a machine session takes from the store: the name this device gives itself and where its
 * last-seen stamps go (a function of the machine id).
 */
public final class q_2 {
    public final X.J0_2 preferences;
    public final c3.c_2 onSeen;

    public q_2(X.J0_2 preferences, c3.c_2 onSeen) {
        this.preferences = preferences;
        this.onSeen = onSeen;
    }

    public String deviceName() {
        return preferences.f_2.getString("deviceName", Build.MODEL);
    }
}
