// Stand-in for Compose's Alignment.Companion: n = top, o = centre vertically, p = start.
package F0;

public final class b_2 {
    public static final f n = new f();
    public static final f o = new f();
    public static final e_2 p = new e_2();

    private b_2() {
    }
}
