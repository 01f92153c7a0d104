/*
 * Keeps the paired machines as a state flow loaded from machines.json and hands out one cached
 * MachineSession per listed id, created on first request. Every change to the list goes through
 * updateEntries, which sets the flow and then writes the list through MachineStore while holding
 * the store's lock. registerPeer connects a short-lived MachineLink with the pairing code,
 * exchanges a "pair" request and its reply, closes the link and only then saves the machine. The
 * device's 25519 private key is created or read once, on first use of lazyFactory, and kept on
 * disk encrypted with AES-GCM under MachineStore.getOrCreateKey().
 */
package app.machine

import B1.SessionSettings
import X.AppPreferences
import android.content.Context
import app.noise.CodedException
import app.noise.DhKeyPair
import app.noise.ErrorMessage
import app.noise.LinkException
import app.noise.MachineLink
import app.noise.PeerRequest
import app.noise.RelayRequestLambda
import com.southernstorm.noise.protocol.Noise
import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The paired machines (saved as JSON in [dir]), their sessions by machine id, and this device's
 * key pair and preferences.
 */
class PeerStore(val dir: File, @JvmField val preferences: AppPreferences) {

    /**
     * Uses the app's private files directory and the "settings" shared preferences opened in
     * private mode.
     */
    constructor(context: Context) :
        this(context.filesDir, AppPreferences(context.getSharedPreferences("settings", Context.MODE_PRIVATE)))

    private val store = MachineStore(File(dir, "machines.json"))

    /**
     * Read synchronously during construction; a missing file gives an empty list.
     */
    @JvmField val entries = MutableStateFlow(read(store.file))

    /**
     * Accessed under synchronized(active) in getSession, so two callers asking for the same id get
     * the same session.
     */
    @JvmField val active = HashMap<String, MachineSession>()

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others; all of them
     * run on the IO dispatcher.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Setting changes are written back through updateEntries; the id is cast to String, so any
     * other type throws ClassCastException.
     */
    @JvmField val settings = SessionSettings { id -> updateEntries(RelayRequestLambda(id as String, 2)) }

    /** This device's key pair, its private key kept wrapped by the keystore key. */
    @JvmField val lazyFactory: Lazy<DhKeyPair> = lazy { deviceKey(File(dir, "device.key")) }

    /** The session of a listed machine, made on first use; null for an unknown id. */
    fun getSession(id: String): MachineSession? = synchronized(active) {
        // Returns the cached session when there is one; otherwise finds the id in the current
        // list, creates the session and caches it, so later calls reuse it.
        active[id] ?: entries.value.firstOrNull { it.id == id }?.let {
            MachineSession(it, lazyFactory.value, scope, settings).also { session -> active[id] = session }
        }
    }

    /** Applies [change] to the machine list and saves the result. */
    fun updateEntries(change: (List<MachineInfo>) -> Any?) = synchronized(store) {
        // change is typed to return Any?, so its result is cast to the list type before use.
        @Suppress("UNCHECKED_CAST")
        val list = change(entries.value) as List<MachineInfo>
        // The flow is set before the write, so observers see the new list even when saving throws.
        entries.value = list
        store.send(list)
    }

    /**
     * Pairs with the machine the scanned or typed [code] names (its relay, id, key and pairing
     * code), saves it and returns it. A refused code throws its [CodedException].
     */
    @Throws(CodedException::class, LinkException::class)
    suspend fun registerPeer(request: PeerRequest, code: String): MachineInfo {
        // A code that does not parse as a JSON object throws here, before any connection is made.
        val pairing = Json.parseToJsonElement(code).jsonObject
        val text = { name: String -> pairing[name]?.jsonPrimitive?.content }
        // "machine" and "code" are required and throw NullPointerException when absent; "relay"
        // falls back to the request's relay.
        val id = text("machine")!!
        val key = Base64.getDecoder().decode(text("key"))
        val relay = text("relay") ?: request.relay
        val link = MachineLink(relay, id, key, lazyFactory.value)
        val answer = try {
            // The pairing code's bytes are passed to connect; the value connect returns becomes
            // answer, whose name is saved below.
            link.connect(text("code")!!.toByteArray(), "1", 10_000).also {
                val pairId = link.codec.newId()
                val reply = coroutineScope {
                    // UNDISPATCHED starts collecting notifications before the request is sent, so
                    // a reply that arrives at once is still matched by its id.
                    val reply = async(start = CoroutineStart.UNDISPATCHED) { link.notifications.first { it.id() == pairId } }
                    link.send(link.codec.encode("pair", pairId, RelayRequestLambda(request.name, 1)))
                    // Waits at most 10 000 ms for the reply, then throws
                    // TimeoutCancellationException.
                    withTimeout(10_000) { reply.await() }
                }
                // The exception carries the reply's code and its message, or the code again when
                // the message is empty.
                if (reply is ErrorMessage) throw CodedException(reply.code, reply.message.ifEmpty { reply.code })
            }
        } finally {
            // Runs on success and on failure; the machine is saved only after the link is closed.
            link.close()
        }
        val now = System.currentTimeMillis()
        val machine = MachineInfo(id, answer.name, relay, key, now, now)
        // Dropping any entry with this id first keeps one entry per machine, so pairing again
        // replaces the old entry.
        updateEntries { list -> list.filter { it.id != id } + machine }
        return machine
    }

    /**
     * All six fields are required; "added" and "lastSeen" are stored as strings and parsed to
     * Long.
     */
    private fun read(file: File): List<MachineInfo> {
        if (!file.exists()) return emptyList()
        return Json.parseToJsonElement(file.readText()).jsonArray.map {
            val o = C3.v_2(it.jsonObject)
            MachineInfo(
                MachineStore.readString(o, "id")!!, MachineStore.readString(o, "name")!!,
                MachineStore.readString(o, "relay")!!, Base64.getDecoder().decode(MachineStore.readString(o, "key")),
                MachineStore.readString(o, "added")!!.toLong(), MachineStore.readString(o, "lastSeen")!!.toLong(),
            )
        }
    }

    /**
     * The file holds a 12-byte IV followed by the encrypted private key and its 128-bit GCM tag.
     */
    private fun deviceKey(file: File): DhKeyPair {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        if (file.exists()) {
            val bytes = file.readBytes()
            // The IV is taken from the first 12 bytes, and the rest is decrypted and checked
            // against the tag.
            cipher.init(Cipher.DECRYPT_MODE, MachineStore.getOrCreateKey(), GCMParameterSpec(128, bytes, 0, 12))
            return DhKeyPair(cipher.doFinal(bytes, 12, bytes.size - 12))
        }
        // No key file yet: generate a fresh pair and keep only the 32-byte private key.
        val dh = Noise.createDH("25519")
        dh.generateKeyPair()
        val private = ByteArray(32)
        dh.getPrivateKey(private, 0)
        dh.destroy()
        // No IV is passed, so the cipher picks a new one; it is written first so that the read
        // branch finds it in the first 12 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, MachineStore.getOrCreateKey())
        file.writeBytes(cipher.iv + cipher.doFinal(private))
        return DhKeyPair(private)
    }
}
