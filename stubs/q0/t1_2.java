// Stand-in for Material 3's Text: a text node (b for a string, c for an annotated string); a
// monospace one is a "Monospace" node, and a scrolled one holds its scroll state.
package q0;

import fonts.FontFamilyRef;

import runtime.ComposerHandle;

public final class t1_2 {
    private t1_2() {
    }

    public static void b(String text, F0.o_2 modifier, long color, long fontSize, Object style, Object weight, FontFamilyRef family,
            long spacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onLayout, m1.H_2 textStyle, ComposerHandle composer, int changed, int changed1, int mask) {
        Object scrolled = null;
        if (modifier instanceof D.e_2.Scrolled s) {
            // The only measure here: a scrolled text ends one position a line break down.
            s.state().d.state.setIntValue((int) text.chars().filter(ch -> ch == '\n').count());
            scrolled = s.state();
        }
        composer.node(family == r1.q_2.c ? "Monospace" : "Text", text, scrolled, null);
    }

    public static void c(m1.f text, F0.o_2 modifier, long color, long fontSize, Object style, Object weight, FontFamilyRef family,
            long spacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inline, Object onLayout, m1.H_2 textStyle, ComposerHandle composer, int changed, int changed1) {
        composer.node("Text", text.text, null, null);
    }
}
