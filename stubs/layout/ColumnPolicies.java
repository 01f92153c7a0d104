// Stand-in for Compose's columnMeasurePolicy under an invented name; hands on to c0.t_2.
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(c0.b_2 arrangement, F0.e_2 alignment, runtime.ComposerHandle composer, int changed) {
        return c0.t_2.a(arrangement, alignment, composer, changed);
    }
}
