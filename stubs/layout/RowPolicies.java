// Stand-in for Compose's rowMeasurePolicy under an invented name; hands on to c0.S_2.
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(c0.b_2 arrangement, F0.f alignment, runtime.ComposerHandle composer, int changed) {
        return c0.S_2.a(arrangement, alignment, composer, changed);
    }
}
