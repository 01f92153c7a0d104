/*
 * Converts one link's machine messages between JSON text and typed objects. message puts "v" 1,
 * type and id, then runs the body on the builder; encode does the same for a body that takes the
 * builder untyped. parse reads one line into a MachineMessage chosen by "type", and turns any
 * failure into MalformedMessageException. newId draws ids from SecureRandom.
 */
package app.machine

import app.noise.Action
import app.noise.ActionsMessage
import app.noise.DangerLevel
import app.noise.DoneMessage
import app.noise.ErrorMessage
import app.noise.HelloMessage
import app.noise.MachineMessage
import app.noise.MalformedMessageException
import app.noise.Metrics
import app.noise.NetRate
import app.noise.OutputMessage
import app.noise.PingMessage
import app.noise.PongMessage
import app.noise.SampleMessage
import app.noise.UsedTotal
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.security.SecureRandom

/** The machine messages of one link: JSON lines with "v", "type" and "id", ids [idLength] long. */
class MachineProtocol(val machineId: String, private val idLength: Int) {
    private val random = SecureRandom()

    /**
     * Each of the idLength characters is one of 36, so idLength 8 gives 36^8, about 2.8e12,
     * possible ids. idLength 0 gives "".
     */
    fun newId(): String = (1..idLength).map { "0123456789abcdefghijklmnopqrstuvwxyz"[random.nextInt(36)] }.joinToString("")

    fun message(type: String, id: String, body: C3.w_2.() -> Unit): String =
        C3.w_2().apply { put("v", 1); put("type", type); put("id", id); body() }.a().toString()

    /**
     * Serves callers that hold the body as a plain function, as ConnectTask does with C3.l_2(2).
     */
    fun encode(type: String, id: String, body: (Any?) -> Any?) = message(type, id) { body(this) }

    @Throws(MalformedMessageException::class)
    fun parse(line: String): MachineMessage = try {
        // jsonObject throws for valid JSON that is not an object, such as "[1]"; the catch below
        // reports it as malformed.
        val json = Json.parseToJsonElement(line).jsonObject
        // getValue throws when the field is absent, so every field read through text is required.
        fun text(name: String, o: JsonObject = json) = o.getValue(name).jsonPrimitive.content
        // Gives null for an absent field or for a primitive that is not a number, such as "n/a".
        fun num(e: JsonElement?) = e?.jsonPrimitive?.doubleOrNull
        // Gives null only when the field is absent. Once it is present, both "used" and "total"
        // are required.
        fun usedTotal(e: JsonElement?) = e?.jsonObject?.let { UsedTotal(it.getValue("used").jsonPrimitive.double, it.getValue("total").jsonPrimitive.double) }
        val id = text("id")
        // Types are matched exactly. "output" counts as stderr only when "stream" equals "stderr".
        // In "done", "reason" and in "error", "message" default to "".
        when (text("type")) {
            "hello" -> HelloMessage(id, text("name"), text("software"), json["caps"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList<String>())
            "actions" -> ActionsMessage(id, ArrayList(json.getValue("actions").jsonArray.map {
                // An action's fields are read from its own object a, not from the message.
                val a = it.jsonObject
                // description, icon and category default to "", root and stream to false, and
                // timeout to 0. "danger" is upper-cased before valueOf, which throws for a name
                // with no matching constant.
                Action(text("id", a), text("name", a), a["description"]?.jsonPrimitive?.content ?: "", a["icon"]?.jsonPrimitive?.content ?: "",
                    a["category"]?.jsonPrimitive?.content ?: "", DangerLevel.valueOf(text("danger", a).uppercase()),
                    a["root"]?.jsonPrimitive?.boolean ?: false, a["stream"]?.jsonPrimitive?.boolean ?: false, a["timeout"]?.jsonPrimitive?.int ?: 0)
            }))
            "output" -> OutputMessage(id, text("data"), json["stream"]?.jsonPrimitive?.content == "stderr")
            "done" -> DoneMessage(json.getValue("duration").jsonPrimitive.double, json.getValue("code").jsonPrimitive.int, id, json["reason"]?.jsonPrimitive?.content ?: "")
            "error" -> ErrorMessage(id, text("code"), json["message"]?.jsonPrimitive?.content ?: "")
            "sample" -> {
                // metrics is required. Inside it, time and cpu are required, cores and load
                // default to empty lists, mem and swap to null, disks and net to empty maps, and
                // uptime and temp to null.
                val m = json.getValue("metrics").jsonObject
                Metrics(m.getValue("time").jsonPrimitive.long, m.getValue("cpu").jsonPrimitive.double,
                    m["cores"]?.jsonArray?.map { it.jsonPrimitive.double } ?: emptyList(), m["load"]?.jsonArray?.map { it.jsonPrimitive.double } ?: emptyList(),
                    usedTotal(m["mem"]), usedTotal(m["swap"]), m["disks"]?.jsonObject?.mapValues { usedTotal(it.value)!! } ?: emptyMap(),
                    m["net"]?.jsonObject?.mapValues { NetRate(it.value.jsonObject.getValue("rx").jsonPrimitive.double, it.value.jsonObject.getValue("tx").jsonPrimitive.double) } ?: emptyMap(),
                    num(m["uptime"]), num(m["temp"])).let { SampleMessage(id, it) }
            }
            "ping" -> PingMessage(id)
            "pong" -> PongMessage(id)
            else -> throw MalformedMessageException("unknown type")
        }
    } catch (e: MalformedMessageException) {
        // Rethrown as is, so "unknown type" keeps its own message instead of being wrapped again.
        throw e
    } catch (e: Exception) {
        // Bad JSON, missing fields and wrong shapes all become MalformedMessageException, carrying
        // the cause's message or "malformed message" when it has none.
        throw MalformedMessageException(e.message ?: "malformed message")
    }
}
