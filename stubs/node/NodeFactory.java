// Stand-in for Compose's layout node factory (ComposeUiNode.Constructor).
package node;

public class NodeFactory {
}
