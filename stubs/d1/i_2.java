// Stand-in for Compose's layout node factory under its generated name.
package d1;

public final class i_2 extends node.NodeFactory {
}
