// Stand-in for Material 3's Button (b), Card (c) and HorizontalDivider (d): nodes whose content is
// drawn inside them; a button's node holds its click handler.
package q0;

import runtime.ComposerHandle;

public final class X0_2 {
    private X0_2() {
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, F0.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interactions, Object content, ComposerHandle composer, int changed, int mask) {
        composer.node("Button", null, onClick, c0.w_2.a, content);
    }

    public static void c(F0.o_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            ComposerHandle composer, int changed) {
        composer.node("Card", null, null, c0.w_2.a, content);
    }

    public static void d(F0.o_2 modifier, float thickness, long color, ComposerHandle composer, int changed) {
        composer.node("Divider", null, null, null);
    }
}
