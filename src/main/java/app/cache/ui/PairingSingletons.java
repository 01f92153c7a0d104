package app.cache.ui;

import org.slitaz.pelote.R;

/**
 * The device name field's label and supporting text.
 */
public final class PairingSingletons {
    public static final B0.c_2 label = ButtonLabels.label(1603452347, R.string.device_name);
    public static final B0.c_2 supportingText = ButtonLabels.label(1603455101, R.string.device_name_hint);

    private PairingSingletons() {
    }
}
