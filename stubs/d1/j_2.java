// Stand-in for Compose's ComposeUiNode.Companion members: b = node factory, f = set measure
// policy, e = set locals, g = set key hash, d = set modifier.
package d1;

public final class j_2 {
    public static final i_2 b = new i_2();
    public static final h_2 f = new h_2(0);
    public static final h_2 e = new h_2(1);
    public static final h_2 g = new h_2(2);
    public static final h_2 d = new h_2(3);

    private j_2() {
    }
}
