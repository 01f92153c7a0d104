// Stand-in for Compose's Arrangement object: a = start/top, c = top.
package c0;

public final class k_2 {
    public static final b_2 a = new b_2();
    public static final b_2 c = new b_2();

    private k_2() {
    }
}
