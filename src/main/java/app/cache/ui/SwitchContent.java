package app.cache.ui;

/**
 * The switch thumb: draws nothing of its own.
 */
public final class SwitchContent {
    public static final composables.ComposableBlock thumb = new B0.c_2(-1016399226, (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    private SwitchContent() {
    }
}
