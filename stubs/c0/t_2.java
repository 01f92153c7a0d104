// Stand-in for Compose's columnMeasurePolicy.
package c0;

public final class t_2 {
    private t_2() {
    }

    public static v_2 a(b_2 arrangement, F0.e_2 alignment, runtime.ComposerHandle composer, int changed) {
        // Always returns the one shared policy and ignores its arguments; Compose's depends on
        // them.
        return v_2.a;
    }
}
