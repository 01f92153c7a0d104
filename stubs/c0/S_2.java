// Stand-in for Compose's rowMeasurePolicy.
package c0;

public final class S_2 {
    private S_2() {
    }

    public static T_2 a(b_2 arrangement, F0.f alignment, runtime.ComposerHandle composer, int changed) {
        // Always returns the one shared policy and ignores its arguments; Compose's depends on
        // them.
        return T_2.a;
    }
}
