/*
 * Runs pairing and machine sessions end to end under Robolectric, against a local RelayServer and
 * a MachineAgent configured with one action that prints hi and exits with 2. Each test instance
 * starts the server, writes the action file, connects the agent and waits for the relay to report
 * m1 online. stop then disconnects sessions and tears down the agent, the server and the file.
 * pair drives FetchRequestCoroutine, and the tests then use PeerStore sessions to connect, run the
 * action, get samples, and be refused or forgotten.
 */
package app.machine

import agent.MachineAgent
import androidx.compose.runtime.mutableStateOf
import app.cache.ui.FetchRequestCoroutine
import app.cache.ui.PairingStep
import app.cache.ui.ClearSessionAction
import app.noise.Action
import app.noise.OnlineWaiter
import app.noise.SocketEvent
import app.relay.Relay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import app.noise.DoneMessage
import app.noise.Metrics
import app.noise.PeerRequest
import app.screens.Screens
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import relay.RelayServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MachineSessionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = RelayServer("localhost", 0)
    private val url = server.begin()
    private val config = File.createTempFile("actions", ".json").apply {
        writeText("""[{"id":"hi","name":"Hi","danger":"low","command":"echo hi; exit 2"}]""")
    }
    /**
     * Field initialisers run in order, so the server is started and the action file is written
     * before the agent connects.
     */
    private val agent = MachineAgent("m1", "box", config).connect(url)
    private val store: PeerStore

    init {
        AndroidKeyStoreProvider.install()
        store = PeerStore(context)
        // Before any test runs, the relay must report m1 online. until polls this every 20 ms for
        // up to 10 seconds.
        until("machine online") { online() }
    }

    /**
     * Opens a separate relay connection, watches m1, and waits up to 5 seconds for OnlineWaiter to
     * fill statuses from the events. The unlimited channel means trySend from the callback never
     * fails for lack of room. The socket is closed with the normal closure code 1000.
     */
    private fun online(): Boolean = runBlocking {
        val events = Channel<SocketEvent>(Channel.UNLIMITED)
        val relay = Relay(28).connect(url) { events.trySend(it) }
        relay.send("""{"v":1,"type":"watch","machines":["m1"]}""")
        val statuses = HashMap<String, Boolean>()
        withTimeout(5000) { OnlineWaiter(events, listOf("m1"), statuses).run() }
        relay.webSocket.close(1000, null)
        statuses["m1"] == true
    }

    @After
    fun stop() {
        // Sessions still held as active are disconnected before the agent and the server shut
        // down.
        store.active.values.forEach { it.disconnect() }
        agent.close()
        server.stop()
        config.delete()
    }

    private fun until(what: String, check: () -> Boolean) {
        // Fails with "no" followed by what, once 10 seconds pass without check returning true.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            Thread.sleep(20)
        }
    }

    /** Pairs the way the pairing screen does; the result text is null on success. */
    private fun pair(code: String): Pair<Any?, String?> {
        var paired: Any? = null
        val result = mutableStateOf<String?>(null)
        val step = mutableStateOf(PairingStep.WAITING)
        runBlocking {
            // The pairing text is padded with a space on each side, and the success case shows
            // that this surrounding whitespace is accepted.
            FetchRequestCoroutine(store, PeerRequest(url, "phone"), { paired = it }, context,
                mutableStateOf(" " + agent.pairingText(url, code) + " "), result, step).run()
        }
        // Whenever a result text is set, the step is expected to have gone back to SCAN.
        if (result.value != null) assertEquals(PairingStep.SCAN, step.value)
        return paired to result.value
    }

    @Test
    fun aCodePairsAndTheMachineIsReadBack() {
        // Success gives the machine id m1 with no error text. A fresh PeerStore then reads back
        // the saved entry, with the agent's name and the relay.
        assertEquals("m1" to null, pair(agent.newCode()))
        val saved = PeerStore(context).entries.value.single()
        assertEquals("box", saved.name)
        assertEquals(url, saved.relay)
    }

    @Test
    fun codedFailuresGiveTheirMessage() {
        // After a second code is issued, the first is reported as expired.
        val expired = agent.newCode()
        val cancelled = agent.newCode()
        // Marking the newer code "cancelled" in the agent's codes map makes pairing with it report
        // the cancelled message.
        agent.codes[cancelled] = "cancelled"
        assertEquals(null to context.getString(org.slitaz.pelote.R.string.code_found_expired), pair(expired))
        assertEquals(null to context.getString(org.slitaz.pelote.R.string.code_found_cancelled), pair(cancelled))
        // Neither failed pairing saves a machine.
        assertTrue(store.entries.value.isEmpty())
    }

    @Test
    fun aSessionConnectsRunsAnActionAndMonitorsWhileWanted() {
        pair(agent.newCode())
        val session = store.getSession("m1")!!
        // Interest is clamped at zero, and one taken before connecting subscribes once online.
        session.setMonitorInterest(false)
        session.setMonitorInterest(true)
        session.connect()
        until("online") { session.state.value == ConnectionState.ONLINE }
        // Reaching ONLINE also stamps lastSeen on the stored entry.
        assertTrue(store.entries.value.single().lastSeen > 0)
        until("actions") { (session.messages.value as List<*>).isNotEmpty() }
        // The single configured action arrives in messages after connecting.
        val action = (session.messages.value as List<*>).single() as Action
        var runId: Any? = null
        // runAction hands the run id back through the callback, and that id is the key of the run
        // in runStates.
        Screens.runAction(session, { runId = it }, action)
        until("done") { ((session.runStates.value as Map<*, *>)[runId] as RunState).done != null }
        val run = (session.runStates.value as Map<*, *>)[runId] as RunState
        // The echo yields "hi\n" as output, and exit 2 arrives as the done code.
        assertEquals("hi\n" to 2, run.output to (run.done as DoneMessage).code)
        until("samples") { (session.outputs.value as List<*>).isNotEmpty() }
        assertTrue((session.outputs.value as List<*>).first() is Metrics)
        // Interest went 0, then 1, and is now back to 0. A 1.5 s pause lets samples already in
        // flight land; after that the count must stay the same for 2 s, showing monitoring
        // stopped.
        session.setMonitorInterest(false)
        Thread.sleep(1500)
        val count = (session.outputs.value as List<*>).size
        Thread.sleep(2000)
        assertEquals(count, (session.outputs.value as List<*>).size)
    }

    @Test
    fun anUnpairedDeviceIsRefusedAndForgettingDropsTheMachine() {
        // The machine is stored directly with the agent's key, skipping pairing, so the agent does
        // not know this device.
        store.updateEntries { listOf(MachineInfo("m1", "box", url, agent.publicKey, 1L, 0L)) }
        val session = store.getSession("m1")!!
        session.connect()
        until("refusal") { session.state.value == ConnectionState.REFUSED }
        // The refusal reason is exposed through lastError.
        assertEquals("unpaired", session.lastError.value)
        var done = false
        // Clearing removes the session from the store and takes it offline. A new PeerStore
        // confirms the removal was written out.
        ClearSessionAction(store, "m1", { done = true }, mutableStateOf<Any?>(true)).invoke()
        assertTrue(done)
        assertEquals(ConnectionState.OFFLINE, session.state.value)
        assertNull(store.getSession("m1"))
        assertTrue(PeerStore(context).entries.value.isEmpty())
    }
}
