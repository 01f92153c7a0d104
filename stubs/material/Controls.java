// Stand-in for Material 3's TextButton, IconButton and Switch under invented names: a button's node
// holds its click handler, a switch's its state ("on"/"off") and change handler.
package material;

import runtime.ComposerHandle;

public final class Controls {
    private Controls() {
    }

    public static void textButton(kotlin.jvm.functions.Function0<?> onClick, F0.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interactions, Object content, ComposerHandle composer, int changed) {
        composer.node("Button", null, onClick, c0.w_2.a, content);
    }

    public static void iconButton(kotlin.jvm.functions.Function0<?> onClick, F0.o_2 modifier, boolean enabled, Object colors,
            Object interactions, Object content, ComposerHandle composer, int changed) {
        composer.node("Button", null, onClick, null, content);
    }

    public static void toggle(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange, F0.o_2 modifier, boolean enabled,
            Object colors, Object interactions, ComposerHandle composer, int changed) {
        composer.node("Switch", checked ? "on" : "off", onCheckedChange, null);
    }
}
