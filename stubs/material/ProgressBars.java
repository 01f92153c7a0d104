// Stand-in for Material 3's LinearProgressIndicator under an invented name: a node showing the
// progress its function gives.
package material;

public final class ProgressBars {
    private ProgressBars() {
    }

    public static void linear(kotlin.jvm.functions.Function0<?> progress, F0.o_2 modifier, long color, long trackColor, int cap, float gap,
            Object stop, runtime.ComposerHandle composer, int changed, int mask) {
        composer.node("Progress", String.format(java.util.Locale.ROOT, "%.2f", ((Number) progress.invoke()).floatValue()), null, null);
    }
}
