/*
 * RelayRequestLambda's behaviour depends on the number passed with its string. 2 stamps lastSeen
 * on the machine with that id, 3 removes that machine from a list, 0 writes an action request
 * body, and 1 writes a body with a name and a software tag. The list cases return a result list
 * and leave the input list untouched.
 */
package app.noise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.machine.MachineInfo;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RelayRequestLambdaTest {
    private final MachineInfo first = new MachineInfo("m1", "one", "ws://relay", new byte[] {1}, 5L, 0L);
    private final MachineInfo second = new MachineInfo("m2", "two", "ws://relay", new byte[] {2}, 6L, 0L);

    @Test
    public void lastSeenStampsOnlyTheMatchingMachineAndKeepsItsAddedTime() {
        long before = System.currentTimeMillis();
        // Only m2 is replaced; m1 comes back as the same instance.
        List<?> out = (List<?>) new RelayRequestLambda("m2", 2).invoke(Arrays.asList(first, second));
        assertSame(first, out.get(0));
        MachineInfo stamped = (MachineInfo) out.get(1);
        assertEquals(6L, stamped.added);
        // lastSeen comes from the current clock, so it is at least the time read before the call,
        // while added stays 6.
        assertTrue(stamped.lastSeen >= before);
    }

    @Test
    public void forgetDropsTheMatchingMachineOnly() {
        List<MachineInfo> input = Arrays.asList(first, second);
        assertEquals(Arrays.asList(second), new RelayRequestLambda("m1", 3).invoke(input));
        // The result holds only m2, and the input list still has both machines.
        assertEquals(2, input.size());
    }

    @Test
    public void requestBodiesCarryActionOrNameWithSoftware() {
        C3.w_2 action = new C3.w_2();
        new RelayRequestLambda("reboot", 0).invoke(action);
        // With 0 the body has only an action field. With 1 it has the name followed by the
        // software tag.
        assertEquals("{\"action\":\"reboot\"}", action.a().toString());
        C3.w_2 hello = new C3.w_2();
        new RelayRequestLambda("phone", 1).invoke(hello);
        assertEquals("{\"name\":\"phone\",\"software\":\"pelote-android/1\"}", hello.a().toString());
    }
}
