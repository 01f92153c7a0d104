// Stand-in for the websocket relay service: passes frames between devices and machines and reports
// machines online/offline. A machine registers with {"v":1,"type":"register","machine":id}; a
// device names the machine in each frame and gets "offline" when it is not there; a device asks
// for reports with {"v":1,"type":"watch","machines":[ids]}.
package relay

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

class RelayServer(host: String, port: Int) : WebSocketServer(InetSocketAddress(host, port)) {
    private val machines = HashMap<String, WebSocket>()
    private val devices = HashMap<String, WebSocket>()
    private val watchers = HashMap<WebSocket, Set<String>>()
    private val talked = HashMap<WebSocket, MutableSet<String>>()
    private var next = 0
    private val started = CountDownLatch(1)

    /** Starts and waits until it listens; the address to reach it. */
    fun begin(): String {
        isReuseAddr = true
        start()
        started.await()
        return "ws://" + address.hostString + ":" + port + "/"
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

    override fun onError(conn: WebSocket?, ex: Exception) {}

    private fun frame(type: String, vararg fields: Pair<String, String>) = buildJsonObject {
        put("v", 1)
        put("type", type)
        fields.forEach { put(it.first, it.second) }
    }.toString()

    private fun report(machine: String, online: Boolean) = watchers.forEach { (conn, ids) ->
        if (machine in ids) conn.send(frame(if (online) "online" else "offline", "machine" to machine))
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean): Unit = synchronized(machines) {
        watchers.remove(conn)
        val machine: String? = conn.getAttachment<Any?>() as? String
        if (machine != null && machines[machine] == conn) {
            machines.remove(machine)
            talked.forEach { (device, ids) -> if (machine in ids) device.send(frame("offline", "machine" to machine)) }
            report(machine, false)
        }
        devices.entries.removeIf { it.value == conn }
        talked.remove(conn)
    }

    override fun onMessage(conn: WebSocket, message: String): Unit = synchronized(machines) {
        val json = try {
            Json.parseToJsonElement(message) as JsonObject
        } catch (e: Exception) {
            return@synchronized conn.send(frame("error", "code" to "malformed"))
        }
        fun field(name: String) = json[name]?.jsonPrimitive?.contentOrNull
        val type = field("type") ?: ""
        val self = conn.getAttachment<Any?>() as? String
        if (type == "register") {
            val id = field("machine") ?: return@synchronized
            conn.setAttachment(id)
            machines[id] = conn
            report(id, true)
        } else if (type == "watch") {
            val ids = json["machines"]?.jsonArray?.map { it.jsonPrimitive.content }?.toSet() ?: emptySet()
            watchers[conn] = ids
            ids.forEach { conn.send(frame(if (it in machines) "online" else "offline", "machine" to it)) }
        } else if (self != null && machines[self] == conn) {
            // From a machine: to the device it names.
            val device = devices[field("device")] ?: return@synchronized
            device.send(frame(type, "machine" to self, *listOfNotNull(field("data")?.let { "data" to it }, field("code")?.let { "code" to it }).toTypedArray()))
        } else {
            // From a device: to the machine it names.
            val machine = field("machine") ?: return@synchronized conn.send(frame("error", "code" to "malformed"))
            talked.getOrPut(conn) { HashSet() }.add(machine)
            val target = machines[machine] ?: return@synchronized conn.send(frame("offline", "machine" to machine))
            val device = devices.entries.firstOrNull { it.value == conn }?.key ?: "c" + (++next).also { devices["c$it"] = conn }
            target.send(frame(type, "device" to device, *listOfNotNull(field("data")?.let { "data" to it }).toTypedArray()))
        }
    }
}

/** Starts the relay: `RelayServer [host] [port]`, localhost and 8080 unless given. */
fun main(args: Array<String>) {
    println(RelayServer(args.getOrElse(0) { "localhost" }, args.getOrElse(1) { "8080" }.toInt()).begin())
}
