package app.noise

import app.machine.MachineProtocol
import app.relay.Relay
import app.wire.decodeRelayMessage
import com.southernstorm.noise.protocol.CipherState
import com.southernstorm.noise.protocol.HandshakeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Base64

/**
 * The client end of a pelote noise link to one machine, relayed by [relayUrl]: a Noise_XK
 * handshake over the relay's text frames, then end-to-end encrypted machine messages, each a
 * UTF-8 line inside one noise message.
 *
 * A MachineLink is used for one connection only.
 */
class MachineLink(
    /** The relay's websocket address. */
    val relayUrl: String,
    /** The id of the machine to reach. */
    val machineId: String,
    /** The machine's static public key, pinned for the handshake. */
    val remotePublicKey: ByteArray,
    /** This device's own keypair. */
    val device: DhKeyPair,
) {
    private val socketFactory = Relay(28)

    @JvmField
    val codec = MachineProtocol(machineId, 19)

    private val protocol = codec

    /** The relay connection: opened by [handshake], released by [close]. */
    internal var socket: Relay? = null

    /** Encrypts outgoing messages once the handshake is done; guarded by [lock]. */
    internal var sendCipher: CipherState? = null

    /** Decrypts incoming messages once the handshake is done. */
    internal var receiveCipher: CipherState? = null

    /** Closes the link once, whatever happened first ([close]). */
    private val linkState = MutableStateFlow<LinkState>(IdleState)
    val state: StateFlow<LinkState> = linkState

    /** The machine's decrypted messages, as the read loop receives them. */
    private val inbox = MutableSharedFlow<MachineMessage>(extraBufferCapacity = 4096)
    val notifications: SharedFlow<MachineMessage> = inbox

    /** The relay's events, as the socket delivers them. */
    private val events = Channel<SocketEvent>(Channel.UNLIMITED)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val lock = Any()

    /**
     * Runs the handshake with [token] as its payload, then sends this side's [version] and
     * returns the machine's answer, waiting up to [nowMs] for it. No answer or an error answer
     * closes the link.
     */
    @Throws(MachineException::class, MessageException::class)
    suspend fun connect(
        token: ByteArray,
        version: String,
        nowMs: Long,
    ): MachineAnswer {
        // With Noise_XK the device writes, reads, then writes again; the token rides in the first
        // message.
        handshake("Noise_XK_25519_ChaChaPoly_BLAKE2s", 80, token)
        val id = protocol.newId()
        val sendRequest = { send(protocol.message("hello", id) { put("version", version) }) }
        val answer = coroutineScope {
            // Started undispatched so it subscribes to notifications before the hello is sent; a
            // reply emitted before any subscriber exists would be lost.
            val reply = async(start = CoroutineStart.UNDISPATCHED) { notifications.first { it.id() == id } }
            sendRequest()
            // The timeout yields null, and the waiter is cancelled either way so coroutineScope
            // does not wait for it.
            withTimeoutOrNull(nowMs) { reply.await() }.also { reply.cancel() }
        }
        if (answer == null) {
            close()
            throw MessageException("no answer from the machine", false)
        }
        when (answer) {
            is MachineAnswer -> return answer
            is MachineError -> {
                close()
                throw MachineException(answer.code, answer.message.ifEmpty { answer.code })
            }
            else -> {
                close()
                throw MessageException("unexpected answer", false)
            }
        }
    }

    /**
     * Opens the relay connection toward [machineId] and runs the noise handshake, the first
     * message carrying [prefix] and [payload]. Whatever goes wrong closes the link and is thrown
     * as a [MessageException]; once connected, the read loop runs in [scope].
     */
    @Throws(MessageException::class)
    suspend fun handshake(protocolName: String, prefix: Byte, payload: ByteArray) {
        if (linkState.value != IdleState) {
            throw IllegalStateException("a link is used once")
        }
        linkState.value = ConnectingState
        // The channel is unlimited, so trySend only fails once close() has closed it.
        socket = socketFactory.connect(relayUrl) { event -> events.trySend(event) }
        val handshakeState = HandshakeState(protocolName, HandshakeState.INITIATOR)
        try {
            handshakeState.localKeyPair.setPrivateKey(device.privateKey, 0)
            handshakeState.remotePublicKey.setPublicKey(remotePublicKey, 0)
            // Both sides must use the same prologue, so a machine id mismatch fails the handshake.
            val prologue = "pelote/1 $machineId".toByteArray(Charsets.UTF_8)
            handshakeState.setPrologue(prologue, 0, prologue.size)
            handshakeState.start()
            // 65535 bytes is the largest noise message.
            val sendBuffer = ByteArray(65535)
            val receiveBuffer = ByteArray(65535)
            var first = true
            // Bounds the whole handshake to 15 s; the timeout lands in the generic catch below.
            withTimeout(15_000) {
                while (true) {
                    when (handshakeState.action) {
                        HandshakeState.WRITE_MESSAGE -> {
                            val frame = if (first) {
                                // Writes from offset 1 to leave room for the prefix byte, so a
                                // 48-byte message makes a 49-byte frame.
                                val length = handshakeState.writeMessage(sendBuffer, 1, payload, 0, payload.size)
                                sendBuffer[0] = prefix
                                sendBuffer.copyOf(length + 1)
                            } else {
                                sendBuffer.copyOf(handshakeState.writeMessage(sendBuffer, 0, null, 0, 0))
                            }
                            first = false
                            socket?.send(
                                buildJsonObject {
                                    put("v", 1)
                                    put("type", "data")
                                    put("machine", machineId)
                                    put("data", Base64.getEncoder().encodeToString(frame))
                                }.toString()
                            )
                        }
                        HandshakeState.READ_MESSAGE -> {
                            val message = awaitMachineAnswer()
                            // A message that fails to authenticate throws here and ends the
                            // handshake.
                            handshakeState.readMessage(message, 0, message.size, receiveBuffer, 0)
                        }
                        HandshakeState.SPLIT -> {
                            val pair = handshakeState.split()
                            // send() reads sendCipher under the lock from other threads;
                            // receiveCipher is only read by the read loop, which starts
                            // afterwards.
                            synchronized(lock) {
                                sendCipher = pair.sender
                            }
                            receiveCipher = pair.receiver
                            break
                        }
                        else -> throw MessageException("handshake failed", false)
                    }
                }
            }
        } catch (e: MessageException) {
            // Keeps the exception's expected flag, so an offline machine closes as expected.
            close(e.message ?: "closed", e.expected)
            throw e
        } catch (e: Exception) {
            // Reuses the reason of a close that already happened, such as one made during the
            // handshake.
            val reason = (linkState.value as? MainState)?.reason ?: "handshake failed"
            close(reason)
            throw MessageException(reason, false)
        } finally {
            // Runs on every path, so key material in the handshake state is cleared even on
            // failure.
            handshakeState.destroy()
        }
        linkState.value = ConnectedState
        scope.launch { startHandshake() }
    }

    /** The next handshake message the machine sends, skipping frames for other machines. */
    @Throws(MessageException::class)
    internal suspend fun awaitMachineAnswer(): ByteArray {
        // Frames after the last handshake message stay queued in the channel for the read loop.
        for (event in events) {
            when (event) {
                is ClosedMessage -> throw MessageException(event.reason, false)
                is TextMessage -> when (val message = decodeRelayMessage(event.text)) {
                    is RelayData -> if (message.machine == machineId) return message.data
                    is RelayOffline -> throw MessageException("machine offline", true)
                    is RelayRefused -> throw MessageException("refused by the machine", false)
                    is RelayError -> throw MessageException("relay error: " + message.code, false)
                    is RelayOnline, null -> {}
                }
            }
        }
        // The channel ends only when close() closes it.
        throw MessageException("closed", false)
    }

    /**
     * Decrypts the machine's messages into [notifications], answering pings, until the relay
     * or the machine ends the link.
     */
    internal suspend fun receiveLoop() {
        val buffer = ByteArray(65535)
        for (event in events) {
            when (event) {
                is ClosedMessage -> {
                    close(event.reason)
                    return
                }
                is TextMessage -> when (val message = decodeRelayMessage(event.text)) {
                    is RelayData -> {
                        if (message.machine != machineId) continue
                        // The cipher is null only once the link has closed.
                        val cipher = receiveCipher ?: return
                        val length = try {
                            cipher.decryptWithAd(null, message.data, 0, buffer, 0, message.data.size)
                        } catch (e: Exception) {
                            // An authentication failure ends the link rather than skipping the
                            // message.
                            close("decryption failed")
                            return
                        }
                        val machineMessage = try {
                            protocol.parse(String(buffer, 0, length, Charsets.UTF_8))
                        } catch (e: MalformedMessageException) {
                            // Undecodable plaintext is dropped and the link stays up.
                            continue
                        }
                        if (machineMessage is Ping) {
                            // Pings are answered here and still passed on to subscribers.
                            send(protocol.message("pong", machineMessage.id) {})
                        }
                        // Suspends while the 4096-message buffer is full; with no subscriber the
                        // message is dropped.
                        inbox.emit(machineMessage)
                    }
                    is RelayOffline -> {
                        close("machine offline", true)
                        return
                    }
                    is RelayRefused -> {
                        close("closed by the machine")
                        return
                    }
                    is RelayError, is RelayOnline, null -> {}
                }
            }
        }
    }

    /** Encrypts [s] and sends it to the machine; false if it is too long or the link is not up. */
    fun send(s: String): Boolean {
        val bytes = s.toByteArray(Charsets.UTF_8)
        // 65535, the noise message limit, minus the 16-byte ChaChaPoly tag.
        if (bytes.size > 65519) return false
        // Sealing and sending under one lock keeps frames on the wire in nonce order.
        synchronized(lock) {
            val cipher = sendCipher ?: return false
            val out = ByteArray(bytes.size + cipher.macLength)
            // Trims the output to the length the cipher actually wrote.
            val sealed = out.copyOf(cipher.encryptWithAd(null, bytes, 0, out, 0, bytes.size))
            val socket = socket ?: return false
            return socket.send(
                buildJsonObject {
                    put("v", 1)
                    put("type", "data")
                    put("machine", machineId)
                    put("data", Base64.getEncoder().encodeToString(sealed))
                }.toString()
            )
        }
    }

    /** Closes the link once: tells the relay, drops the socket and the ciphers, stops the loops. */
    fun close(reason: String = "closed", expected: Boolean = false) {
        // A second call is a no-op, so the first reason and expected flag are kept.
        if (linkState.getAndUpdate { it as? MainState ?: MainState(reason, expected) } is MainState) return
        val socket = socket
        if (socket != null) {
            socket.send(
                buildJsonObject {
                    put("v", 1)
                    put("type", "close")
                    put("machine", machineId)
                }.toString()
            )
            // 1000 is the normal websocket closure code.
            socket.webSocket.close(1000, null)
        }
        this.socket = null
        synchronized(lock) {
            sendCipher?.destroy()
            sendCipher = null
        }
        receiveCipher?.destroy()
        receiveCipher = null
        // Closing the channel ends the for loops in the handshake and the read loop.
        events.close()
        // Also cancels the read loop when close() is called from it; it returns right after.
        scope.cancel()
    }

    companion object {
        /** The Java form of `close` with its default arguments; bit 0 of [mask] drops [reason]. */
        @JvmStatic
        fun closeDefault(link: MachineLink, reason: String?, mask: Int) =
            if (mask and 1 == 0 && reason != null) link.close(reason) else link.close()

        @JvmStatic
        suspend fun awaitMachineAnswer(link: MachineLink): ByteArray = link.awaitMachineAnswer()

        /** Pings the machine; its pong comes back through [notifications]. */
        @JvmStatic
        suspend fun send(link: MachineLink): Boolean =
            link.send(link.protocol.message("ping", link.protocol.newId()) {})
    }
}
