// Stand-in for Compose graphics helpers: d = Color(argb) packed as Compose packs sRGB colours,
// h = a new Path.
package M0;

public final class I_2 {
    private I_2() {
    }

    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static i_2 h() {
        return new i_2(new android.graphics.Path());
    }
}
