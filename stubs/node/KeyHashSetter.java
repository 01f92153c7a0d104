// Stand-in for the setters Compose applies to a layout node (measure policy, locals, key hash,
// modifier): a measure policy names the node (Row, Column ...); the others change nothing drawn.
package node;

import runtime.Node;

public class KeyHashSetter {
    private final int kind;

    public KeyHashSetter(int kind) {
        this.kind = kind;
    }

    public void set(Node node, Object value) {
        if (kind == 0) {
            node.kind = value.toString();
        }
    }
}
