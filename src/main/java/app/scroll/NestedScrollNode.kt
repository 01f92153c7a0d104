/*
 * Relays pre-scroll and fling velocities from this node to the NestedScrollParent returned by
 * findParent, and exposes a coroutine scope for that work. The scope comes from scopeProvider,
 * which by default reads the scope field, so nestedScope throws until a scope is set.
 */
package app.scroll

import app.coroutines.NestedScope
import app.node.findParent
import app.unit.Velocity

class NestedScrollNode {
    var scopeProvider: () -> NestedScope? = { scope }
    var scope: NestedScope? = null

    val nestedScope: NestedScope
        get() {
            val scope = scopeProvider()
            checkNotNull(scope) {
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            }
            return scope
        }

    var parentNode: NestedScrollParent? = null

    suspend fun dispatchPreScroll(consumed: Velocity, available: Velocity): Velocity {
        val node = parentNode
        // Only an attached node has a parent to dispatch to.
        val parent = if (node != null && node.isAttached) findParent(node) as NestedScrollParent? else null
        // With no attached parent, nothing is consumed and Velocity(0L) is returned.
        return parent?.onPreScroll(consumed, available) ?: Velocity(0L)
    }

    suspend fun dispatchFling(available: Velocity): Velocity {
        val node = parentNode
        val parent = if (node != null && node.isAttached) findParent(node) as NestedScrollParent? else null
        return parent?.onFling(available) ?: Velocity(0L)
    }
}
