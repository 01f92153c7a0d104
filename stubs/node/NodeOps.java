// Stand-in for Compose's ComposeUiNode.Companion under an invented name; the same objects as d1.j_2.
package node;

public final class NodeOps {
    public static final NodeFactory factory = d1.j_2.b;
    public static final KeyHashSetter setMeasurePolicy = d1.j_2.f;
    public static final KeyHashSetter setLocalMap = d1.j_2.e;
    public static final KeyHashSetter setCompositeKeyHash = d1.j_2.g;
    public static final KeyHashSetter setModifier = d1.j_2.d;

    private NodeOps() {
    }
}
