package app.noise

import app.wire.decodeRelayMessage
import kotlinx.coroutines.channels.Channel

/**
 * Records in [statuses] whether each of [machines] is online, as the relay reports it, until
 * every one of them is known or the relay closes.
 */
class OnlineWaiter(
    private val channelContext: Channel<SocketEvent>,
    private val machines: List<String>,
    private val statuses: HashMap<String, Boolean>
) {

    suspend fun run() {
        for (event in channelContext) {
            if (event is ClosedMessage) return
            // Every event other than Closed is treated as Text.
            when (val hello = decodeRelayMessage((event as TextMessage).text)) {
                is RelayOnline -> {
                    if (hello.machine in machines) statuses[hello.machine] = true
                }
                is RelayOffline -> {
                    if (hello.machine in machines) statuses[hello.machine] = false
                }
                else -> {}
            }
            // Ends once each listed machine has a status; later reports only overwrite.
            if (statuses.size == machines.size) return
        }
    }
}
