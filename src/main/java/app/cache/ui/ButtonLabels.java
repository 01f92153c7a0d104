/*
 * Builds each button label as a B0.c_2 keyed by a fixed integer, whose lambda passes the resource
 * id through D.e_2.N to q0.t1_2.b. CacheComposables, PairingSingletons and the header's connect
 * button reuse label with their own keys.
 */
package app.cache.ui;

import org.slitaz.pelote.R;

/**
 * Composable text blocks for button labels, each showing one string resource.
 */
public final class ButtonLabels {
    public static final B0.c_2 pairLabel = label(-1270515338, R.string.pair_button);
    public static final B0.c_2 clearSessionLabel = label(-1127435274, R.string.forget_button);
    public static final B0.c_2 settingsLabel = label(-1127435275, R.string.settings_title);
    public static final B0.c_2 codeLabel = label(-1127435276, R.string.pair_code);

    private ButtonLabels() {
    }

    /**
     * Each call makes a new block, so the id is captured once and read again on every composition.
     */
    public static B0.c_2 label(int key, int id) {
        return new B0.c_2(key, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            q0.t1_2.b(D.e_2.N(id, (t0.o_2) composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (t0.o_2) composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
