/*
 * Tests both wire formats. MachineProtocol, built for m1 with 19, makes ids 19 characters long. It
 * builds and parses machine messages, fills defaults for absent fields, and throws
 * MalformedMessageException on input it rejects. decodeRelayMessage reads relay messages and
 * returns null for any it cannot accept.
 */
package app.noise

import app.machine.MachineProtocol
import app.wire.decodeRelayMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class WireTest {
    private val protocol = MachineProtocol("m1", 19)

    @Test
    fun machineMessagesMadeAndRead() {
        val id = protocol.newId()
        assertEquals(19, id.length)
        // A ping built by message and parsed back keeps its id.
        assertEquals(PingMessage(id), protocol.parse(protocol.message("ping", id) {}))
        // An error with no message field gets an empty message.
        assertEquals(ErrorMessage("e", "busy", ""), protocol.parse("""{"v":1,"type":"error","id":"e","code":"busy"}"""))
        val actions = protocol.parse("""{"type":"actions","id":"a","actions":[{"id":"x","name":"X","danger":"high","root":true}]}""") as ActionsMessage
        // Absent action fields default to empty strings, false and 0, and danger "high" maps to
        // HIGH.
        assertEquals(Action("x", "X", "", "", "", DangerLevel.HIGH, true, false, 0), actions.actions[0])
        val sample = protocol.parse("""{"type":"sample","id":"s","metrics":{"time":5,"cpu":1.5,"mem":{"used":1,"total":2},"disks":{"/":{"used":3,"total":4}},"net":{"lo":{"rx":1,"tx":2}}}}""") as SampleMessage
        // Metrics fields missing from the JSON come back as empty lists or null, and numeric
        // values are read as doubles.
        assertEquals(Metrics(5, 1.5, emptyList(), emptyList(), UsedTotal(1.0, 2.0), null, mapOf("/" to UsedTotal(3.0, 4.0)), mapOf("lo" to NetRate(1.0, 2.0)), null, null), sample.metrics)
        // A done message without a message field gets "", and keeps its code and duration.
        assertEquals(DoneMessage(0.5, 3, "r", ""), protocol.parse("""{"type":"done","id":"r","code":3,"duration":0.5}"""))
        // Rejected inputs: text that is not JSON, a hello with only an id, an unknown type, and a
        // done whose code is not a number.
        for (bad in listOf("not json", """{"type":"hello","id":"h"}""", """{"type":"what","id":"w"}""", """{"type":"done","id":"r","code":"x","duration":1}""")) {
            try {
                protocol.parse(bad)
                fail(bad)
            } catch (e: MalformedMessageException) {
            }
        }
    }

    @Test
    fun relayMessagesReadAndMalformedRefused() {
        // The data field is decoded from base64 into bytes.
        val data = decodeRelayMessage("""{"v":1,"type":"data","machine":"m1","data":"AQI="}""") as DataMessage
        assertEquals("m1" to listOf<Byte>(1, 2), data.machine to data.data.toList())
        assertEquals(OfflineMessage("m1"), decodeRelayMessage("""{"v":1,"type":"offline","machine":"m1"}"""))
        assertEquals(MachineErrorMessage("busy", null), decodeRelayMessage("""{"v":1,"type":"error","code":"busy"}"""))
        assertEquals(CloseMessage("m1"), decodeRelayMessage("""{"v":1,"type":"close","machine":"m1"}"""))
        // Null results come from a version other than 1, data that is not valid base64, an online
        // message with no machine, and a top-level JSON array.
        assertNull(decodeRelayMessage("""{"v":2,"type":"online","machine":"m1"}"""))
        assertNull(decodeRelayMessage("""{"v":1,"type":"data","machine":"m1","data":"!!"}"""))
        assertNull(decodeRelayMessage("""{"v":1,"type":"online"}"""))
        assertNull(decodeRelayMessage("[1]"))
    }
}
