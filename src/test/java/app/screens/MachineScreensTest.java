/*
 * Drives the machine, run and monitor screens on their own. The fixture is a PeerStore holding one
 * machine "m1" whose session is forced ONLINE, a composer whose coroutine scope runs on the
 * activity's main executor, and a nav host that starts on "machine/m1". Each draw idles the main
 * looper, composes the routes again and returns the node tree. texts flattens that tree to its
 * shown strings in tree order. Tests change the session's state or messages, or feed sample
 * messages through a MachineMessageHandler, then redraw to check what the screens show and how the
 * session's counts change.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.slitaz.pelote.MainActivity;

import app.machine.ConnectionState;
import app.machine.MachineInfo;
import app.machine.MachineMessageHandler;
import app.machine.MachineSession;
import app.machine.PeerStore;
import app.noise.Action;
import app.noise.DangerLevel;
import app.noise.Metrics;
import app.noise.NetRate;
import app.noise.SampleMessage;
import app.noise.UsedTotal;
import runtime.Node;

@RunWith(RobolectricTestRunner.class)
public class MachineScreensTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
    private final t0.o_2 composer = new t0.o_2();
    private final k2.A_2 nav = new k2.A_2();
    private final PeerStore store;
    private final MachineSession session;

    public MachineScreensTest() {
        keystore.AndroidKeyStoreProvider.install();
        store = new PeerStore(activity);
        // The update ignores the current list and replaces it with exactly one machine, so
        // getSession("m1") below refers to an entry that exists.
        store.updateEntries(list -> List.of(new MachineInfo("m1", "box", "ws://localhost:9", new byte[32], 1L, 0L)));
        session = store.getSession("m1");
        // Every test starts ONLINE, and the empty-row test relies on this for its first draw.
        session.state.setValue(ConnectionState.ONLINE);
        // Coroutines launched by the screens are posted to the main executor, so they only make
        // progress when a draw idles the main looper.
        composer.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.ExecutorsKt.from(activity.getMainExecutor()));
    }

    private Node draw() {
        // Idling before composing lets state changes and queued main-thread work settle, so the
        // tree reflects them.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return composer.compose((kotlin.jvm.functions.Function2) (c, ch) -> {
            composer.provide(AndroidCompositionLocals_androidKt.b, activity, (kotlin.jvm.functions.Function2) (c1, ch1) -> {
                k2.A_2.host(nav, "machine/m1", b -> {
                    N3.l_2.j((k2.y) b, "machine/{id}", (kotlin.jvm.functions.Function2) (c2, ch2) -> null);
                    N3.l_2.j((k2.y) b, "run/{id}/{run}", null);
                    N3.l_2.j((k2.y) b, "monitor/{id}", null);
                    return kotlin.Unit.INSTANCE;
                }, (entry, c3) -> {
                    k2.h_2 top = (k2.h_2) entry;
                    composer.startGroup(top.serial);
                    // Routes are chosen by prefix; anything that is neither machine nor run, here
                    // "monitor/m1", falls to the else branch, which is given a callback that pops
                    // nav.
                    if (top.route.startsWith("machine")) {
                        Screens.machineScreen(store, nav, top.arg("id"), composer);
                    } else if (top.route.startsWith("run")) {
                        Screens.runScreen(store, nav, top.arg("id"), top.arg("run"), composer);
                    } else {
                        f3.a_2.d(store, top.arg("id"), () -> nav.popBackStack(), composer, 0);
                    }
                    composer.end(false);
                    return kotlin.Unit.INSTANCE;
                }, composer);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    private static Action action(String id, String category, DangerLevel danger) {
        return new Action(id, "Do " + id, "", "", category, danger, false, false, 0);
    }

    private void feed(Object message) {
        new MachineMessageHandler(session).emit(message, null);
    }

    /**
     * Pre-order walk: a node's own text comes before its children's, so the list follows tree
     * order, which the group test compares.
     */
    private static List<String> texts(Node node, List<String> out) {
        if ("Text".equals(node.kind)) {
            out.add(node.text);
        }
        node.children.forEach(child -> texts(child, out));
        return out;
    }

    @Test
    public void groupsComeInKeyOrderWithBlankCategoriesInTheDefaultOneAndItemsByName() {
        session.messages.setValue(new ArrayList<>(Arrays.asList(action("b", "tools", DangerLevel.LOW), action("a", "tools", DangerLevel.LOW),
                action("c", " ", DangerLevel.HIGH), action("d", "Zeta", DangerLevel.LOW))));
        List<String> shown = texts(draw(), new ArrayList<>());
        // Groups in key order (uppercase first), blank category in the default group; items by name.
        List<String> order = shown.subList(shown.indexOf("General"), shown.size());
        // " " is blank, so "Do c" joins General; "Zeta" comes before "tools" because 'Z' precedes
        // 't' in code-point order; "Do a" precedes "Do b" although it was added after it.
        assertEquals(Arrays.asList("General", "Do c", "Zeta", "Do d", "tools", "Do a", "Do b"), order.subList(0, 7));
    }

    @Test
    public void theEmptyRowShowsOnlyWhenOnlineWithoutActions() {
        // The constructor left the session ONLINE with no messages, so the empty row is expected
        // here.
        assertNotNull(draw().find("Text", "offers no actions"));
        session.state.setValue(ConnectionState.OFFLINE);
        Node tree = draw();
        assertNull(tree.find("Text", "offers no actions"));
        assertNotNull(tree.find("Text", "State: OFFLINE"));
    }

    @Test
    public void monitorSubscribesWhileShownAndFillsFromSamples() {
        draw();
        k2.A_2.k(nav, "monitor/m1");
        assertNotNull(draw().find("Text", "No statistics yet"));
        // While the monitor is shown, the session's retryCount is 1; it goes back to 0 once the
        // route is popped.
        assertEquals(1, session.retryCount);
        for (int i = 0; i < 160; i++) {
            feed(new SampleMessage("s", new Metrics(i, 37.6, List.of(), List.of(0.5, 0.25), new UsedTotal(1536.7, 3911.9), null,
                    Map.of("/", new UsedTotal(2048, 4096)), Map.of("eth0", new NetRate(2048, 1024)), 200000.0, 41.5)));
        }
        // 160 samples go in but only 150 are kept, so 10 were dropped; which ones is not checked.
        assertEquals(150, ((List) session.outputs.getValue()).size());
        Node tree = draw();
        List<String> shown = texts(tree, new ArrayList<>());
        // Traced from the sample: 37.6 rounds to 38%; 1536.7 and 3911.9 are cut to 1536 / 3911
        // MiB, and their ratio 0.393 shows as 39%; 2048 of 4096 gives 50% and 2.0 / 4.0 GiB;
        // 200000 seconds is 2 days (172800) plus 27200 seconds, about 7.6 hours, shown as 7 hours.
        for (String text : List.of("38%", "1536 / 3911 MiB", "39%", "50%", "/", "2.0 / 4.0 GiB", "Kernel load: 0.5 0.25", "Up 2 days, 7 hours")) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // 2048 and 1024 show as 2.0 and 1.0 KiB/s, each divided by 1024.
        String net = tree.find("Text", "KiB/s").text;
        assertTrue(net, net.contains("2.0 KiB/s") && net.contains("1.0 KiB/s"));
        assertNotNull(tree.find("Text", "Temperature: 41.5"));
        // The chart canvas only has children once samples are present.
        assertFalse(tree.find("Canvas", "").children.isEmpty());
        nav.popBackStack();
        draw();
        assertEquals(0, session.retryCount);
    }
}
