// Stand-in for Material 3's LocalColorScheme under an invented name; the same local as q0.G_2.a.
package material;

public final class PaletteLocals {
    public static final app.core.N0_2 current = q0.G_2.a;

    private PaletteLocals() {
    }
}
