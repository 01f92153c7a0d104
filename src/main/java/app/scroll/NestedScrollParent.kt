package app.scroll

import app.node.Node
import app.unit.Velocity

/** A node that takes part in nested scrolling: it may consume scroll and fling velocity. */
interface NestedScrollParent : Node {
    suspend fun onPreScroll(consumed: Velocity, available: Velocity): Velocity

    suspend fun onFling(available: Velocity): Velocity
}
