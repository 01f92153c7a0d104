package app.noise

import app.relay.Relay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The relay's online/offline reports for [machines] (N3.d_2.W, whose frame is SyncContinuation):
 * asks [relayUrl] to watch them through a socket from [relay] and collects what it reports within
 * [timeoutMs].
 */
suspend fun watchOnline(relay: Relay, relayUrl: String, machines: List<String>, timeoutMs: Long): HashMap<String, Boolean> {
    val events = Channel<SocketEvent>(Channel.UNLIMITED)
    val session = relay.connect(relayUrl) { events.trySend(it) }
    val statuses = HashMap<String, Boolean>()
    try {
        session.send(buildJsonObject {
            put("v", 1)
            put("type", "watch")
            putJsonArray("machines") { machines.forEach { add(it) } }
        }.toString())
        withTimeoutOrNull(timeoutMs) { OnlineWaiter(events, machines, statuses).run() }
    } finally {
        session.webSocket.close(1000, null)
    }
    return statuses
}
