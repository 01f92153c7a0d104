/*
 * Checks three input helpers. pointerInput chains a SuspendPointerInputElement after a base
 * object. PointerState's session stays unset until a touch handler is assigned, and its active
 * flag is set through PointerStateSetter. PointerInputContinuation re-enters its owner's suspend
 * function, passing itself as the continuation.
 */
package app.input

import X0.C_2
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PointerInputTest {
    @Test
    fun pointerInputChainsAnElementCarryingKeyAndBlock() {
        val base = object : F0.o_2 {}
        val block = { _: Any?, _: Any? -> null }
        // The chain keeps the base as outer and the new element as inner, and the element carries
        // the key and block unchanged.
        val chain = PointerInputs.pointerInput(base, "key", block) as F0.o_2.Chain
        assertSame(base, chain.outer)
        val element = chain.inner as SuspendPointerInputElement
        assertEquals("key", element.key1)
        assertSame(block, element.handler)
    }

    @Test
    fun pointerStateIsSetThroughItsSetterAndItsSessionNeedsAHandler() {
        val state = PointerState()
        // Reading session before any handler is assigned throws
        // UninitializedPropertyAccessException, which is how an unset lateinit property fails.
        assertThrows(UninitializedPropertyAccessException::class.java) { state.session }
        val handler = B1.e_2 { true }
        state.onTouchEvent = handler
        assertSame(handler, state.session)
        val setter = PointerStateSetter()
        // Invoking the setter before owner is set must not throw. Only the call made after owner
        // is assigned can set state.active.
        setter.invoke(true)
        setter.owner = state
        setter.invoke(true)
        assertTrue(state.active)
    }

    @Test
    fun resumedFrameReentersItsOwnerWithItself() {
        val calls = mutableListOf<Any?>()
        val owner = object : C_2() {
            override suspend fun e(timeMillis: Long, block: (suspend C_2.() -> Any?)?): Any? =
                suspendCoroutineUninterceptedOrReturn { calls.addAll(listOf(timeMillis, block, it)); "again" }
        }
        val frame = PointerInputContinuation(owner, null)
        // l stores its argument as result, makes label negative, and calls the owner's e with 0
        // and no block, passing itself as the continuation. The owner returns "again" directly,
        // and l hands that back.
        assertEquals("again", frame.l("result"))
        assertEquals("result", frame.result)
        assertTrue(frame.label < 0)
        assertEquals(listOf(0L, null, frame), calls)
    }
}
