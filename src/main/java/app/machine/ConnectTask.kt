package app.machine

import app.noise.CodedException
import app.noise.MachineLink
import app.noise.MainState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * What [MachineSession.connect] launches: links to the machine with the device key, then feeds the
 * machine's messages to the session until the link ends.
 */
class ConnectTask(private val session: MachineSession) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val machine = session.machine
        val link = MachineLink(machine.relay, machine.id, machine.key, session.key)
        session.connection = link
        // Subscribed before the hello, so nothing the machine sends right after it is missed.
        val feed = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            link.notifications.collect(MachineMessageHandler(session))
        }
        try {
            link.connect(ByteArray(0), "1", 10_000)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            feed.cancel()
            session.lastError.value = e.message
            session.state.value = if (e is CodedException) ConnectionState.REFUSED else ConnectionState.OFFLINE
            return
        }
        session.state.value = ConnectionState.ONLINE
        session.settings.onSeen.invoke(machine.id)
        link.send(link.codec.encode("actions", link.codec.newId(), C3.l_2(2)))
        session.updateMonitor(session.retryCount > 0)
        val end = link.state.first { it is MainState } as MainState
        feed.cancel()
        session.monitoring = false
        if (session.connection === link) {
            session.lastError.value = end.reason
            session.state.value = ConnectionState.OFFLINE
        }
    }
}
