// Stand-in for Kotlin's string functions (kotlin.text.StringsKt); hands on to them.
package l3;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** indexOf(char); bits 4 and 8 of mask leave startIndex and ignoreCase at their defaults. */
    public static int j0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** isBlank */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take */
    public static String y0(String text, int count) {
        return StringsKt.take(text, count);
    }
}
