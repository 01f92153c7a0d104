// Stand-in for Compose's Arrangement object under an invented name.
package layout;

public final class Arrangements {
    public static final c0.b_2 spread = new c0.b_2();
    public static final HorizontalArrangement start = new HorizontalArrangement();
    public static final c0.b_2 top = c0.k_2.c;

    private Arrangements() {
    }
}
