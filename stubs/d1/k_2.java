// Stand-in for Compose's ComposeUiNode interface; b is its companion.
package d1;

public final class k_2 {
    public static final k_2 b = new k_2();
}
