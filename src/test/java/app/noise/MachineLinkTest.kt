/*
 * Exercises MachineLink against a local RelayServer and a MachineAgent whose single action writes
 * to stdout and stderr and then exits with 3. The device key pair is built from the fixed bytes 0
 * to 31. The constructor blocks until a watch reports m1 online. The tests cover online status,
 * pairing with a code followed by a paired run, pings sent from two threads, repeated close, and
 * the error each failed connect gives along with whether its close counts as expected.
 */
package app.noise

import agent.MachineAgent
import app.relay.Relay
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import relay.RelayServer
import java.io.File
import kotlin.concurrent.thread

class MachineLinkTest {
    private val server = RelayServer("localhost", 0)
    private val url = server.begin()
    private val config = File.createTempFile("actions", ".json").apply {
        writeText("""[{"id":"hi","name":"Hi","danger":"low","command":"echo hi; echo oops >&2; exit 3"}]""")
    }
    private val agent = MachineAgent("m1", "box", config).connect(url)
    private val device = DhKeyPair(ByteArray(32) { it.toByte() })

    init {
        // The relay has the machine once it reports it online.
        val statuses = HashMap<String, Boolean>()
        // Each round clears statuses and watches again, with a 5 s limit per round, until m1 is
        // reported online.
        while (statuses["m1"] != true) {
            statuses.clear()
            watch(listOf("m1"), statuses)
        }
    }

    @After
    fun stop() {
        agent.close()
        server.stop(1000)
        config.delete()
    }

    private fun watch(machines: List<String>, statuses: HashMap<String, Boolean>) =
        statuses.putAll(runBlocking { watchOnline(Relay(28), url, machines, 5000) })

    /**
     * The defaults connect to m1 using the agent's real public key and the fixed device key.
     */
    private fun link(key: ByteArray = agent.publicKey, machine: String = "m1") = MachineLink(url, machine, key, device)

    /** The error's code or message and whether the link closed as expected. */
    private fun failure(link: MachineLink, token: String, nowMs: Long = 5000): Pair<String?, Boolean> {
        // A CodedException gives its code, a MessageException its message, and success gives null.
        // The second half of the pair reads expected from MainState, so a failed connect must
        // leave the link in that state.
        val error = try {
            runBlocking { link.connect(token.toByteArray(), "1", nowMs) }
            null
        } catch (e: CodedException) {
            e.code
        } catch (e: MessageException) {
            e.message
        }
        return error to (link.state.value as MainState).expected
    }

    @Test
    fun onlineStatusOfListedMachines() {
        val statuses = HashMap<String, Boolean>()
        watch(listOf("m1", "ghost"), statuses)
        assertEquals(mapOf("m1" to true, "ghost" to false), statuses)
    }

    @Test
    fun pairsThenRunsAnActionThroughTheRelay() = runBlocking {
        val code = agent.newCode()
        val pairing = link()
        // The code lets the first connect through, and it returns the machine's hello carrying its
        // name.
        assertEquals("box", pairing.connect(code.toByteArray(), "1", 5000).name)
        val pairId = pairing.codec.newId()
        // Starting UNDISPATCHED begins collecting notifications before the request is sent, so a
        // reply that arrives quickly is not missed.
        val paired = async(start = CoroutineStart.UNDISPATCHED) { pairing.notifications.first { it.id() == pairId } }
        pairing.send(pairing.codec.encode("pair", pairId, RelayRequestLambda("phone", 1)))
        // A HelloMessage answering the pair request's id confirms the device is now paired.
        assertTrue(withTimeout(5000) { paired.await() } is HelloMessage)
        pairing.close()
        val link = link()
        // Paired now, so no code is needed; the hello is answered and the link stays up.
        assertEquals("machine-agent/1", link.connect(ByteArray(0), "1", 5000).software)
        assertTrue(link.state.value is ConnectedEvent)
        val id = link.codec.newId()
        val run = async(start = CoroutineStart.UNDISPATCHED) {
            // Output for this run id is collected until its DoneMessage. The done message is
            // awaited separately because takeWhile drops it.
            link.notifications.filter { it.id() == id }.takeWhile { it !is DoneMessage }.toList()
        }
        val done = async(start = CoroutineStart.UNDISPATCHED) { link.notifications.first { it is DoneMessage } as DoneMessage }
        assertTrue(link.send(link.codec.encode("run", id, RelayRequestLambda("hi", 0))))
        // The action's exit status, 3, is the done code.
        assertEquals(3, withTimeout(10_000) { done.await() }.code)
        val output = run.await().map { it as OutputMessage }
        // stdout and stderr lines arrive as separate outputs, flagged by stderr. They are compared
        // as a set because their relative order is not fixed.
        assertEquals(setOf("hi\n" to false, "oops\n" to true), output.map { it.data to it.stderr }.toSet())
        // Pings sent from two threads at once all reach the machine in nonce order.
        val pongs = async(start = CoroutineStart.UNDISPATCHED) { link.notifications.filter { it is PongMessage }.take(600).count() }
        // Each of the two threads sends 300 pings, and all 600 pongs must arrive within 20
        // seconds.
        repeat(2) { thread { runBlocking { repeat(300) { assertTrue(MachineLink.send(link)) } } } }
        assertEquals(600, withTimeout(20_000) { pongs.await() })
        link.close("bye")
        // A second close keeps the reason given to the first.
        link.close("again")
        assertEquals("bye", (link.state.value as MainState).reason)
    }

    @Test
    fun eachFailureClosesTheLinkWithItsReason() {
        val expired = agent.newCode()
        // Issuing another code makes the first one report expired.
        agent.newCode()
        assertEquals("expired" to false, failure(link(), expired))
        // An empty token from a device that is not paired gives "unpaired".
        assertEquals("unpaired" to false, failure(link(), ""))
        // Passing 1 instead of 5000 as nowMs yields the no-answer failure even with a fresh code.
        assertEquals("no answer from the machine" to false, failure(link(), agent.newCode(), 1))
        // Of all these failures, only the offline machine closes with expected set to true.
        assertEquals("machine offline" to true, failure(link(machine = "ghost"), ""))
        assertEquals("refused by the machine" to false, failure(link(), "guess"))
        // Using the device's own public key as the machine key makes the handshake fail, and the
        // relay reports that failure.
        assertEquals("relay error: handshake failed" to false, failure(link(key = device.publicKey), ""))
    }
}
