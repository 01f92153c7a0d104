package widgets;

/** One usage bar: its label, the bar filled to fraction and the text of the value. */
public final class UsageBars {
    private UsageBars() {
    }

    public static void bar(String label, double fraction, String text, runtime.ComposerHandle composer, int changed) {
        composer.node("Column", null, null, c0.w_2.a, (kotlin.jvm.functions.Function2) (c, ch) -> {
            material.TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            material.ProgressBars.linear(() -> (float) fraction, null, 0L, 0L, 0, 0.0f, null, composer, 0, 124);
            material.TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        });
    }
}
