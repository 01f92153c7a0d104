/*
 * Runs a Noise handshake to completion over the signaling socket by looping on whatever action the
 * handshake state asks for. Outgoing messages are Base64-encoded into JSON "data" envelopes
 * addressed to machineId. Incoming messages come from awaitMachineAnswer. On SPLIT, the resulting
 * ciphers are stored on the link and the loop returns. Any other action, or a failed send, throws
 * HandshakeException.
 */
package app.noise

import com.southernstorm.noise.protocol.HandshakeState
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import java.util.Base64

/** Drives the noise handshake by relaying messages via the signaling socket. */
internal suspend fun MachineLink.handshakeRelayLoop(
    handshake: HandshakeState,
    becomeClient: Ref.BooleanRef,
    payload: ByteArray,
    buffer: ByteArray,
    typeTag: Byte,
    readBuffer: ByteArray,
) {
    while (true) {
        when (handshake.action) {
            HandshakeState.WRITE_MESSAGE -> {
                // Only the first written message carries the payload and the typeTag prefix,
                // because the flag is cleared just below, so any later write sends bare handshake
                // bytes.
                val body = if (becomeClient.element) payload else null
                val size = handshake.writeMessage(buffer, 0, body, 0, body?.size ?: 0)
                val frame = if (becomeClient.element) {
                    byteArrayOf(typeTag) + buffer.copyOf(size)
                } else {
                    buffer.copyOf(size)
                }
                becomeClient.element = false
                val live = socket
                // A missing socket, or a send that returns false, aborts the handshake.
                if (live == null || !live.send(buildJsonObject {
                        put("v", 1)
                        put("type", "data")
                        put("machine", machineId)
                        put("data", Base64.getEncoder().encodeToString(frame))
                    }.toString())
                ) throw HandshakeException("relay unreachable", false)
            }
            HandshakeState.READ_MESSAGE -> {
                val message = awaitMachineAnswer()
                handshake.readMessage(message, 0, message.size, readBuffer, 0)
            }
            HandshakeState.SPLIT -> {
                val ciphers = handshake.split()
                // Only `sendCipher` is written under `lock`.
                synchronized(lock) { sendCipher = ciphers.sender }
                receiveCipher = ciphers.receiver
                return
            }
            else -> throw HandshakeException("handshake failed", false)
        }
    }
}
