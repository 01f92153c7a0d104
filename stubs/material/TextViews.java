// Stand-in for Material 3's Text under an invented name; hands on to q0.t1_2.b.
package material;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, F0.o_2 modifier, long color, long fontSize, Object style, Object weight, fonts.FontFamilyRef family,
            long spacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onLayout, m1.H_2 textStyle, runtime.ComposerHandle composer, int changed, int changed1, int mask) {
        q0.t1_2.b(text, modifier, color, fontSize, style, weight, family, spacing, decoration, align, lineHeight, overflow, softWrap,
                maxLines, minLines, onLayout, textStyle, composer, changed, changed1, mask);
    }
}
