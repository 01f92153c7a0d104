// Stand-in for Compose's Color(argb) under an invented name; hands on to M0.I_2.d.
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long argb(long argb) {
        return M0.I_2.d(argb);
    }
}
