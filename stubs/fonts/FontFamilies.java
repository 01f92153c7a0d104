// Stand-in for Compose's FontFamily companion under an invented name; the same objects as r1.q_2.
package fonts;

public final class FontFamilies {
    public static final FontFamilyRef monospace = r1.q_2.c;

    private FontFamilies() {
    }
}
