// Stand-in for Material 3's MaterialTheme: content sees the colour scheme.
package q0;

public final class y0_2 {
    private y0_2() {
    }

    public static void a(E_2 colorScheme, Object shapes, Object typography, Object content, runtime.ComposerHandle composer, int changed) {
        composer.provide(G_2.a, colorScheme, content);
    }
}
