/*
 * Drives three coroutine helpers directly. ProcessStateCoroutine reads events sent on the input's
 * channel into a StateOwner's state. DelayedCallCoroutine hands its params and an offset to an
 * action. SuspendInvoke routes an action through a flow function together with the calling scope.
 */
package app.flow

import X0.E_2
import X0.i_2
import X0.s_2
import app.core.Invoke
import app.core.SuspendInvoke
import app.delay.DelayedCallCoroutine
import app.delay.T_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineHelpersTest {
    @Test
    fun eachPressIsWrittenToTheOwnersStateAndConsumed() = runBlocking {
        val owner = StateOwner()
        val input = E_2()
        val job = launch { ProcessStateCoroutine(owner).run(input) }
        val down = s_2(42L, true)
        val up = s_2(43L, false)
        input.eventScope.events.send(i_2(listOf(down), null))
        // runBlocking runs everything on one thread, so yield is what lets the launched coroutine
        // take the event before the state is checked.
        yield()
        assertEquals(42L, owner.state.value!!.position)
        assertTrue(down.consumed)
        input.eventScope.events.send(i_2(listOf(up), null))
        // Two events are queued before a single yield. The state ends at the later position, 50,
        // and the earlier up event is still consumed.
        input.eventScope.events.send(i_2(listOf(s_2(50L, true)), null))
        yield()
        assertTrue(up.consumed)
        assertEquals(50L, owner.state.value!!.position)
        // runBlocking waits for its children, so the job is cancelled to let the test return.
        job.cancel()
    }

    @Test
    fun delayedCallHandsParamsAndThePositionToTheAction() = runBlocking {
        val params = object : T_2 {}
        var got: List<Any?>? = null
        DelayedCallCoroutine({ p, offset -> got = listOf(p, offset.packedValue) }, params, s_2(9L, true)).run()
        // The offset's packed value, 9, is the one given as the constructor's third argument.
        assertEquals(listOf(params, 9L), got)
    }

    @Test
    fun suspendInvokeRunsItsActionThroughTheFlowWithTheScope() = runBlocking {
        val seen = mutableListOf<Any>()
        val action = Invoke { seen += it }
        SuspendInvoke({ scope, act -> seen += "flow"; act.invoke(scope) }, action)(this)
        // The flow function records "flow" before invoking the action, so the order shows the
        // action runs inside it and receives the same scope.
        assertEquals(listOf("flow", this), seen)
    }
}
