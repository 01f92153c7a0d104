// Stand-in for Compose's AwaitPointerEventScope (its pointer input coroutine) under its generated
// name: events sent in are awaited in order, one pass for all; e is its withTimeoutOrNull.
package X0

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

open class C_2 {
    val events = Channel<i_2>(Channel.UNLIMITED)
    var currentEvent = i_2(emptyList<s_2>(), null)

    suspend fun awaitPointerEvent(pass: j_2): i_2 = events.receive().also { currentEvent = it }

    open suspend fun e(timeMillis: Long, block: (suspend C_2.() -> Any?)?): Any? =
        withTimeoutOrNull(timeMillis) { block?.invoke(this@C_2) }
}
