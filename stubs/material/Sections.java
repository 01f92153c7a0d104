// Stand-in for Material 3's TopAppBar under an invented name: a bar node holding the navigation
// icon, the title and the actions.
package material;

public final class Sections {
    private Sections() {
    }

    public static void section(Object title, F0.o_2 modifier, Object navigationIcon, Object actions, float height, Object insets,
            Object colors, runtime.ComposerHandle composer, int changed, int mask) {
        composer.node("TopBar", null, null, c0.w_2.a, navigationIcon, title, actions);
    }
}
