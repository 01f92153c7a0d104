// Stand-in for the machine agent: registers with the relay, answers the Noise_XK handshake as
// responder with its own static key, then hello, pair, actions (from a JSON config file), run (a
// real process, output streamed, then its exit code), monitor.sub/monitor.unsub (samples read
// from /proc every second) and ping. A pairing code is the handshake's token; an old code is
// "expired", a cancelled one "cancelled", an unknown one refused.
package agent

import com.southernstorm.noise.protocol.CipherState
import com.southernstorm.noise.protocol.HandshakeState
import com.southernstorm.noise.protocol.Noise
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.File
import java.util.Base64
import java.util.Timer
import kotlin.concurrent.thread
import kotlin.concurrent.timer

class MachineAgent(val machineId: String, val name: String, private val config: File) {
    val privateKey = ByteArray(32).also { Noise.random(it) }
    val publicKey: ByteArray = Noise.createDH("25519").run { setPrivateKey(privateKey, 0); ByteArray(32).also { getPublicKey(it, 0) } }
    /** Pairing codes and their state: "valid", "expired" or "cancelled". */
    val codes = HashMap<String, String>()
    private val paired = HashSet<String>()
    private lateinit var relay: WebSocket
    private val sessions = HashMap<String, Session>()

    /** A fresh pairing code; the previous ones expire. */
    @Synchronized
    fun newCode(): String {
        codes.replaceAll { _, state -> if (state == "valid") "expired" else state }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(12).also { Noise.random(it) }).also { codes[it] = "valid" }
    }

    /** What the device scans: the relay, this machine, its key and [code]. */
    fun pairingText(relayUrl: String, code: String) = buildJsonObject {
        put("relay", relayUrl); put("machine", machineId); put("key", Base64.getEncoder().encodeToString(publicKey)); put("code", code)
    }.toString()

    fun connect(relayUrl: String): MachineAgent {
        relay = OkHttpClient().newWebSocket(Request.Builder().url(relayUrl).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = receive(Json.parseToJsonElement(text).jsonObject)
        })
        relay.send(buildJsonObject { put("v", 1); put("type", "register"); put("machine", machineId) }.toString())
        return this
    }

    fun close() {
        synchronized(this) { sessions.values.forEach { it.stop() } }
        relay.close(1000, null)
    }

    private fun toRelay(type: String, device: String, data: ByteArray? = null, code: String? = null) = relay.send(buildJsonObject {
        put("v", 1); put("type", type); put("device", device)
        data?.let { put("data", Base64.getEncoder().encodeToString(it)) }
        code?.let { put("code", it) }
    }.toString())

    @Synchronized
    private fun receive(json: JsonObject) {
        val device = json["device"]?.jsonPrimitive?.contentOrNull ?: return
        when (json["type"]?.jsonPrimitive?.contentOrNull) {
            "data" -> {
                val session = sessions.getOrPut(device) { Session(device) }
                try {
                    session.receive(Base64.getDecoder().decode(json["data"]!!.jsonPrimitive.content))
                } catch (e: Exception) {
                    sessions.remove(device)?.stop()
                    toRelay("error", device, code = "handshake failed")
                }
            }
            "close" -> sessions.remove(device)?.stop()
        }
    }

    private inner class Session(val device: String) {
        val handshake = HandshakeState("Noise_XK_25519_ChaChaPoly_BLAKE2s", HandshakeState.RESPONDER)
        var token = ""
        var deviceKey = ""
        var sender: CipherState? = null
        var receiver: CipherState? = null
        var monitor: Timer? = null
        val processes = ArrayList<Process>()

        init {
            handshake.localKeyPair.setPrivateKey(privateKey, 0)
            val prologue = "pelote/1 $machineId".toByteArray()
            handshake.setPrologue(prologue, 0, prologue.size)
            handshake.start()
        }

        fun receive(frame: ByteArray) {
            val buffer = ByteArray(65535)
            val cipher = receiver
            if (cipher != null) {
                val length = cipher.decryptWithAd(null, frame, 0, buffer, 0, frame.size)
                return handle(Json.parseToJsonElement(String(buffer, 0, length)).jsonObject)
            }
            val first = handshake.action == HandshakeState.READ_MESSAGE && token.isEmpty() && deviceKey.isEmpty()
            val length = if (first) handshake.readMessage(frame, 1, frame.size - 1, buffer, 0) else handshake.readMessage(frame, 0, frame.size, buffer, 0)
            if (first) {
                token = String(buffer, 0, length)
                deviceKey = "?"
                if (token.isNotEmpty() && token !in codes) {
                    sessions.remove(device)
                    return toRelay("close", device).let {}
                }
            }
            if (handshake.action == HandshakeState.WRITE_MESSAGE) {
                toRelay("data", device, buffer.copyOf(handshake.writeMessage(buffer, 0, null, 0, 0)))
            } else if (handshake.action == HandshakeState.SPLIT) {
                deviceKey = ByteArray(32).also { handshake.remotePublicKey.getPublicKey(it, 0) }.let { Base64.getEncoder().encodeToString(it) }
                val pair = handshake.split()
                sender = pair.sender
                receiver = pair.receiver
                handshake.destroy()
            }
        }

        fun send(type: String, id: String, body: JsonObjectBuilder.() -> Unit = {}) {
            val bytes = buildJsonObject { put("v", 1); put("type", type); put("id", id); body() }.toString().toByteArray()
            synchronized(this) {
                val cipher = sender ?: return
                val out = ByteArray(bytes.size + 16)
                toRelay("data", device, out.copyOf(cipher.encryptWithAd(null, bytes, 0, out, 0, bytes.size)))
            }
        }

        fun handle(json: JsonObject) {
            val id = json["id"]?.jsonPrimitive?.content ?: return
            val state = codes[token]
            val known = deviceKey in paired
            when (json["type"]?.jsonPrimitive?.content) {
                "hello", "pair" -> if (known || state == "valid") {
                    if (json["type"]?.jsonPrimitive?.content == "pair") paired.add(deviceKey)
                    send("hello", id) { put("name", name); put("software", "machine-agent/1"); put("caps", JsonArray(listOf("actions", "run", "monitor").map { kotlinx.serialization.json.JsonPrimitive(it) })) }
                } else send("error", id) { put("code", state ?: "unpaired"); put("message", "") }
                "ping" -> send("pong", id)
                "actions" -> if (known) send("actions", id) { put("actions", JsonArray(actions().map { JsonObject(it.jsonObject - "command") })) }
                "run" -> if (known) run(id, json["action"]?.jsonPrimitive?.content)
                "monitor.sub" -> if (known && monitor == null) monitor = timer(period = 1000) { send("sample", id) { putJsonObject("metrics") { Proc.sample(this) } } }
                "monitor.unsub" -> monitor = monitor?.let { it.cancel(); null }
            }
        }

        fun actions() = Json.parseToJsonElement(config.readText()).jsonArray

        fun run(id: String, action: String?) {
            val command = actions().firstOrNull { it.jsonObject["id"]?.jsonPrimitive?.content == action }?.jsonObject?.get("command")?.jsonPrimitive?.content
                ?: return send("error", id) { put("code", "unknown_action"); put("message", "no action $action") }
            val start = System.nanoTime()
            val process = ProcessBuilder("sh", "-c", command).start()
            synchronized(processes) { processes.add(process) }
            val err = thread { process.errorStream.bufferedReader().forEachLine { line -> send("output", id) { put("data", line + "\n"); put("stream", "stderr") } } }
            thread {
                process.inputStream.bufferedReader().forEachLine { line -> send("output", id) { put("data", line + "\n"); put("stream", "stdout") } }
                err.join()
                val code = process.waitFor()
                send("done", id) { put("code", code); put("duration", (System.nanoTime() - start) / 1e9); put("reason", "exit") }
            }
        }

        fun stop() {
            monitor?.cancel()
            synchronized(processes) { processes.forEach { it.destroy() } }
        }
    }
}

/** Starts the agent: `MachineAgent relayUrl machineId actions.json`; prints its pairing code. */
fun main(args: Array<String>) {
    val agent = MachineAgent(args[1], args[1], File(args[2])).connect(args[0])
    println(agent.pairingText(args[0], agent.newCode()))
}
