/*
 * Turns one relay text frame into a typed message. It returns null instead of throwing when the
 * frame is not a JSON object, when its "v" is not "1", when its type is unknown, when a required
 * field is missing or when its data is not valid Base64.
 */
package app.wire

import app.noise.CloseMessage
import app.noise.DataMessage
import app.noise.MachineErrorMessage
import app.noise.OfflineMessage
import app.noise.OnlineMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.Base64

/** Reads one relay frame (version 1); null when it is not one the device knows. */
fun decodeRelayMessage(text: String): f3.a_2? = try {
    // A frame that parses to something other than an object, such as an array, fails this cast and
    // yields null.
    val json = Json.parseToJsonElement(text) as JsonObject
    fun field(name: String) = json[name]?.jsonPrimitive?.contentOrNull
    val machine = field("machine")
    // Only "error" may come without "machine"; the other types throw on the missing field and end
    // in the catch.
    if (field("v") != "1") null else when (field("type")) {
        "data" -> DataMessage(machine!!, Base64.getDecoder().decode(field("data")!!))
        "online" -> OnlineMessage(machine!!)
        "offline" -> OfflineMessage(machine!!)
        "error" -> MachineErrorMessage(field("code")!!, machine)
        "close" -> CloseMessage(machine!!)
        else -> null
    }
} catch (e: Exception) {
    null
}
