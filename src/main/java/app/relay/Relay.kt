/*
 * Opens an OkHttp websocket that pings at the configured interval and passes its events to one
 * handler: each text frame becomes a TextMessage, and a close from the relay or a failure becomes
 * a ClosedMessage carrying a reason. Because webSocket is set only in connect, connect must run
 * before send.
 */
package app.relay

import app.noise.ClosedMessage
import app.noise.SocketEvent
import app.noise.TextMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/** The relay's websocket, on OkHttp, pinged every [pingSeconds]; frames and its close go to the handler. */
class Relay(private val pingSeconds: Int) {
    lateinit var webSocket: WebSocket

    fun connect(url: String, onEvent: (SocketEvent) -> Unit): Relay {
        val client = OkHttpClient.Builder().pingInterval(pingSeconds.toLong(), TimeUnit.SECONDS).build()
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                onEvent(TextMessage(text))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // The relay's close is answered with a normal close (1000) so the socket can
                // finish closing.
                webSocket.close(1000, null)
                // An empty reason from the relay is replaced with "closed by the relay".
                onEvent(ClosedMessage(reason.ifEmpty { "closed by the relay" }))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                onEvent(ClosedMessage("relay unreachable: " + t.message))
            }
        })
        return this
    }

    fun send(text: String): Boolean = webSocket.send(text)
}
