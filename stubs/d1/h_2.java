// Stand-in for a Compose layout-node setter under its generated name.
package d1;

public final class h_2 extends node.KeyHashSetter {
    public h_2(int kind) {
        super(kind);
    }
}
