package app.node

/** A node of the modifier tree: attached while in the tree, linked to the node it sits in. */
interface Node {
    val isAttached: Boolean
    val parent: Node?
}

/** The nearest attached ancestor of [node], or null when none is attached. */
fun findParent(node: Node): Node? {
    var ancestor = node.parent
    while (ancestor != null && !ancestor.isAttached) ancestor = ancestor.parent
    return ancestor
}
