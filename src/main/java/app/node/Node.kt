package app.node

/** A node of the modifier tree: attached while in the tree, linked to the node it sits in. */
interface Node {
    val isAttached: Boolean
    val parent: Node?
}

/** The nearest attached ancestor of [node] that takes part in nested scrolling, or null when none is. */
fun findParent(node: Node): Node? {
    var ancestor = node.parent
    while (ancestor != null && !(ancestor.isAttached && ancestor is app.scroll.NestedScrollParent)) ancestor = ancestor.parent
    return ancestor
}
