// Stand-in for Material 3's Text: a text node (b for a string, c for an annotated string).
package q0;

import fonts.FontFamilyRef;

import runtime.ComposerHandle;

public final class t1_2 {
    private t1_2() {
    }

    public static void b(String text, F0.o_2 modifier, long color, long fontSize, Object style, Object weight, FontFamilyRef family,
            long spacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onLayout, m1.H_2 textStyle, ComposerHandle composer, int changed, int changed1, int mask) {
        composer.node("Text", text, null, null);
    }

    public static void c(m1.f text, F0.o_2 modifier, long color, long fontSize, Object style, Object weight, FontFamilyRef family,
            long spacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inline, Object onLayout, m1.H_2 textStyle, ComposerHandle composer, int changed, int changed1) {
        composer.node("Text", text.text, null, null);
    }
}
