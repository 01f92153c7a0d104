/*
 * Feeds messages for one MachineSession to MachineMessageHandler.emit and reads the results back
 * from the session's state holders. outputs holds a rolling list of metrics samples. runStates
 * maps run ids to RunState values, whose output, done and error fields the handler fills in.
 * Messages for run ids that are not in the map change nothing.
 */
package app.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.noise.DoneMessage;
import app.noise.ErrorMessage;
import app.noise.Metrics;
import app.noise.OutputMessage;
import app.noise.SampleMessage;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class MachineMessageHandlerTest {
    /**
     * connect is never called on this session, so the tests only exercise the handler's updates to
     * its state holders.
     */
    private final MachineSession session = new MachineSession(new MachineInfo("m1", "one", "ws://localhost", new byte[32], 1L, 0L), null, null, null);
    private final MachineMessageHandler handler = new MachineMessageHandler(session);

    private Metrics sample(long time) {
        return new Metrics(time, 0.5, List.of(), List.of(), null, null, Map.of(), Map.of(), null, null);
    }

    private RunState run(String id) {
        return (RunState) ((Map) session.runStates.getValue()).get(id);
    }

    @Test
    public void samplesKeepTheNewest150() {
        for (long t = 0; t < 160; t++) {
            // Samples with times 0 to 159 are sent. With a cap of 150 the oldest ten are dropped,
            // so the list runs from time 10 to time 159.
            handler.emit(new SampleMessage("s", sample(t)), null);
        }
        List<?> kept = (List<?>) session.outputs.getValue();
        assertEquals(150, kept.size());
        assertEquals(10L, ((Metrics) kept.get(0)).time);
        assertEquals(159L, ((Metrics) kept.get(149)).time);
    }

    @Test
    public void runOutputIsCappedDoneKeptAndUnknownRunsIgnored() {
        session.runStates.setValue(Map.of("r1", new RunState("r1", null, null, 0x10)));
        // 262100 plus 100 characters is 56 over the 262144 cap. The 56 oldest "a" characters are
        // dropped from the front, so the newest text is kept.
        String big = "a".repeat(262100);
        handler.emit(new OutputMessage("r1", big, false), null);
        handler.emit(new OutputMessage("r1", "b".repeat(100), false), null);
        // r9 has no RunState, so its output is dropped and the map still holds one entry.
        handler.emit(new OutputMessage("r9", "lost", false), null);
        String output = run("r1").output;
        assertEquals(262144, output.length());
        assertEquals("a".repeat(262044) + "b".repeat(100), output);
        DoneMessage done = new DoneMessage(1.5, 0, "r1", "exit");
        // done is stored exactly as given, and the output and the unset error are left as they
        // were.
        handler.emit(done, null);
        assertSame(done, run("r1").done);
        assertEquals(output, run("r1").output);
        assertNull(run("r1").error);
        assertEquals(1, ((Map) session.runStates.getValue()).size());
    }

    @Test
    public void anEmptyErrorMessageFallsBackToItsCode() {
        session.runStates.setValue(Map.of("r1", new RunState("r1", null, null, 0x10), "r2", new RunState("r2", null, null, 0x10)));
        // When the message is empty, the error falls back to the code "denied". A non-empty
        // message wins over the code "failed".
        handler.emit(new ErrorMessage("r1", "denied", ""), null);
        handler.emit(new ErrorMessage("r2", "failed", "no such file"), null);
        assertEquals("denied", run("r1").error);
        assertEquals("no such file", run("r2").error);
    }
}
