/*
 * Six labels built with ButtonLabels.label, each with its own key and string resource. firstIcon
 * is the content of the back button drawn by ActionContent.
 */
package app.cache.ui;

import org.slitaz.pelote.R;

/**
 * Labels of the settings buttons and the top bar's icons, each one string resource.
 */
public final class StorageComposables {
    /**
     * The keys run one apart, from -1911090498 to -1911090493, so no two of these six share a key.
     */
    public static final composables.ComposableBlock firstLabel = ButtonLabels.label(-1911090498, R.string.settings_on);
    public static final composables.ComposableBlock secondLabel = ButtonLabels.label(-1911090497, R.string.settings_off);
    public static final composables.ComposableBlock thirdLabel = ButtonLabels.label(-1911090496, R.string.settings_flip);
    public static final composables.ComposableBlock firstIcon = ButtonLabels.label(-1911090495, R.string.icon_back);
    public static final composables.ComposableBlock secondIcon = ButtonLabels.label(-1911090494, R.string.icon_open);
    public static final composables.ComposableBlock thirdIcon = ButtonLabels.label(-1911090493, R.string.icon_more);

    private StorageComposables() {
    }
}
