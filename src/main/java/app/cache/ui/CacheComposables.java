package app.cache.ui;

import org.slitaz.pelote.R;

/** Fixed items of the machine screen's list. */
public final class CacheComposables {
    public static final B0.c_2 emptyItem = ButtonLabels.label(-1270515335, R.string.no_actions);

    private CacheComposables() {
    }
}
