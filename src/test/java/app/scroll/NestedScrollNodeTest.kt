/*
 * Checks how NestedScrollNode passes pre-scroll and fling velocities up a chain of Node parents,
 * and that its nestedScope is refused until a scope is set. The Parent fake records every velocity
 * it receives. It answers with fixed values, 7 for pre-scroll and 9 for fling, so a result shows
 * which hook answered.
 */
package app.scroll

import app.node.Node
import app.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class NestedScrollNodeTest {
    private class Parent(override val isAttached: Boolean, override val parent: Node?) : NestedScrollParent {
        val seen = mutableListOf<Velocity>()

        override suspend fun onPreScroll(consumed: Velocity, available: Velocity): Velocity {
            seen += listOf(consumed, available)
            return Velocity(7L)
        }

        override suspend fun onFling(available: Velocity): Velocity {
            seen += available
            return Velocity(9L)
        }
    }

    @Test
    fun preScrollAndFlingReachTheNearestAttachedScrollParent() = runBlocking {
        val root = Parent(true, null)
        val node = NestedScrollNode()
        val plain = object : Node { override val isAttached = true; override val parent: Node = Parent(false, root) }
        node.parentNode = Parent(true, plain)
        assertEquals(Velocity(7L), node.dispatchPreScroll(Velocity(1L), Velocity(2L)))
        assertEquals(Velocity(9L), node.dispatchFling(Velocity(3L)))
        // Only root records the velocities. Neither the attached Parent set as parentNode, nor
        // plain, nor the detached Parent above it answers; root, the first attached scroll parent
        // up the chain, receives all three.
        assertEquals(listOf(Velocity(1L), Velocity(2L), Velocity(3L)), root.seen)
    }

    @Test
    fun withoutAnAttachedParentDispatchGivesZero() = runBlocking {
        val node = NestedScrollNode()
        assertEquals(Velocity(0L), node.dispatchFling(Velocity(3L)))
        val root = Parent(true, null)
        node.parentNode = Parent(false, root)
        // A detached parentNode gives zero even though root above it is attached.
        assertEquals(Velocity(0L), node.dispatchPreScroll(Velocity(1L), Velocity(2L)))
        assertEquals(Velocity(0L), node.dispatchFling(Velocity(3L)))
    }

    @Test
    fun nestedScopeIsRefusedUntilSet() {
        val node = NestedScrollNode()
        assertThrows(IllegalStateException::class.java) { node.nestedScope }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        node.scope = scope
        assertSame(scope, node.nestedScope)
    }
}
