// Stand-in for Material 3's LocalTypography under an invented name; the same local as q0.B1_2.a.
package material;

public final class TypeScaleLocals {
    public static final app.core.N0_2 current = q0.B1_2.a;

    private TypeScaleLocals() {
    }
}
