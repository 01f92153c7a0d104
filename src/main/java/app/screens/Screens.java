/*
 * Composable screens for one paired machine, each getting its MachineSession from
 * PeerStore.getSession and drawing nothing when the id is unknown. machineScreen connects the
 * session while it is shown, collects its state, error, output and message flows and lays out the
 * page, including action confirmation. runScreen shows one entry of session.runStates, and
 * monitorScreen sets monitor interest while it is in the composition. runAction adds a RunState to
 * runStates in a compare-and-set loop and then sends the run request over the session's
 * connection.
 */
package app.screens;

import app.machine.MachineSession;
import app.machine.RunState;
import app.noise.Action;
import app.noise.MachineLink;
import app.noise.RelayRequestLambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cache.ui.CachePageList;
import app.cache.ui.CacheStatsPanel;
import app.cache.ui.ClearSessionButton;
import app.cache.ui.PairingScreenContent;
import app.cache.ui.RetryScanCoroutine;
import app.cache.ui.StorageCardContent;
import app.cache.ui.StorageScreenContent;
import app.cache.ui.TextContent;
import androidx.compose.runtime.MutableState;
import app.machine.PeerStore;
import app.noise.Metrics;

import java.util.List;
import java.util.Map;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

public final class Screens {
    private Screens() {
    }

    /**
     * Adds a RunState for a new run of action, sends its run request and hands the run id to
     * onResult. Without a link nothing is sent.
     */
    public static void runAction(MachineSession session, kotlin.jvm.functions.Function1 onResult, Action action) {
        // With no connection, nothing is added, nothing is sent and onResult is not called.
        MachineLink link = session.connection;
        if (link == null) {
            return;
        }
        app.machine.MachineProtocol codec = link.codec;
        // This one id keys the RunState, tags the run request and is passed to onResult, and
        // runScreen finds the run in runStates by it.
        String id = codec.newId();
        Object current;
        Map states;
        // If another thread replaced runStates between the read and the compareAndSet, the loop
        // reads again and adds the run to the newer map, so no other change is lost.
        do {
            current = session.runStates.getValue();
            states = kotlin.collections.MapsKt.plus((Map) current, new kotlin.Pair(id, new RunState(id, action, null, 0x10)));
        } while (!session.runStates.compareAndSet(current, states));
        // The RunState is already in runStates when the request goes out.
        link.send(codec.encode("run", id, new RelayRequestLambda(action.id, 0)));
        onResult.invoke(id);
    }

    /** Route machine/{id}: connects, then the header, metrics summary, actions, confirmation and forget button. */
    public static void machineScreen(PeerStore store, k2.A_2 nav, String id, t0.o_2 composer) {
        MachineSession session = store.getSession(id);
        if (session == null) {
            return;
        }
        // The activity comes from the composition local that MainActivity.draw provides.
        MainActivity activity = (MainActivity) composer.consume(AndroidCompositionLocals_androidKt.b);
        MutableState state = t0.d_2.collect(session.state, composer);
        MutableState error = t0.d_2.collect(session.lastError, composer);
        MutableState samples = t0.d_2.collect(session.outputs, composer);
        MutableState actions = t0.d_2.collect(session.messages, composer);
        // pending holds the action awaiting confirmation and authError the message shown under it;
        // both start as null.
        MutableState pending = t0.d_2.state(null, composer);
        MutableState authError = t0.d_2.state(null, composer);
        MutableState loading = t0.d_2.state(false, composer);
        // The effect calls session.connect() when it enters for this session and returns no
        // cleanup.
        t0.d_2.disposableEffect(session, scope -> {
            session.connect();
            return null;
        }, composer);
        kotlin.jvm.functions.Function0 back = () -> nav.popBackStack();
        kotlin.jvm.functions.Function1 openRun = new app.cache.ui.NavRoutes(nav, id);
        kotlin.jvm.functions.Function0 openMonitor = () -> {
            k2.A_2.k(nav, "monitor/" + id);
            return kotlin.Unit.INSTANCE;
        };
        // The page column comes first, then the confirmation text and content only while an action
        // is pending, then any auth error, then the forget button.
        kotlin.jvm.functions.Function2 body = (c, changed) -> {
            d0.f.column(null, new CachePageList(session, openMonitor, openRun, activity, state, error, samples, actions, pending), composer);
            Action action = (Action) pending.getValue();
            composer.R(-1413729216);
            if (action != null) {
                text(D.e_2.O(R.string.confirm_fmt, new Object[]{action.name}, composer), composer);
                new PairingScreenContent(action, session, openRun, activity, pending, authError).invoke(composer, 0);
            }
            if (authError.getValue() != null) {
                text((String) authError.getValue(), composer);
            }
            composer.q(false);
            new ClearSessionButton(store, id, back, loading).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 monitorButton = (c, changed) -> {
            material.Controls.iconButton(openMonitor, null, true, null, null, app.cache.ui.ButtonLabels.label(-1270515334, R.string.monitor_button), composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        A.f.m(session.machine.name, back, monitorButton, new B0.c_2(-1413729217, body, true), composer, 0, 0);
    }

    /** Route run/{id}/{run}: the run's output, then how it ended or its error. */
    public static void runScreen(PeerStore store, k2.A_2 nav, String id, String runId, t0.o_2 composer) {
        MachineSession session = store.getSession(id);
        // runStates is collected so this screen recomposes when the run changes; an unknown
        // machine or run id draws nothing.
        RunState run = session == null ? null : (RunState) ((Map) t0.d_2.collect(session.runStates, composer).getValue()).get(runId);
        if (run == null) {
            return;
        }
        kotlin.jvm.functions.Function2 body = (c, changed) -> {
            // The output panel, kept at its end as new output comes in.
            scroll.ScrollPosition scroll = resources.ComposeResources.rememberScroll(composer);
            // The effect is keyed on run.output, so every new output text starts it again and
            // scrolls the panel to its largest position.
            t0.d_2.launchedEffect(run.output, (kotlin.jvm.functions.Function2) (s, cont) -> new RetryScanCoroutine(scroll).run((kotlin.coroutines.Continuation) cont), composer);
            new StorageScreenContent(new model.InfoRecord(run.output), scroll, t0.d_2.state(true, composer), 2).invoke(composer, 0);
            if (run.done != null) {
                // The format receives the exit code, the duration and the reason, in that order.
                text(D.e_2.O(R.string.run_done_fmt, new Object[]{run.done.code, run.done.duration, run.done.reason}, composer), composer);
            }
            if (run.error != null) {
                text(run.error, composer);
            }
            return kotlin.Unit.INSTANCE;
        };
        A.f.m(run.action.name, () -> nav.popBackStack(), null, new B0.c_2(-1244585442, body, true), composer, 0, 0);
    }

    /** Route monitor/{id}: subscribed while shown; the charts and cards of the newest samples. */
    public static void monitorScreen(PeerStore store, String id, kotlin.jvm.functions.Function0 onBack, t0.o_2 composer) {
        MachineSession session = store.getSession(id);
        if (session == null) {
            return;
        }
        MutableState samples = t0.d_2.collect(session.outputs, composer);
        // Interest is set true when the screen enters the composition and false when it leaves.
        t0.d_2.disposableEffect(session, scope -> {
            session.setMonitorInterest(true);
            return (androidx.compose.runtime.DisposableEffectResult) () -> session.setMonitorInterest(false);
        }, composer);
        // The newest sample is the last one in the list, or null when the list is empty; the card
        // is then skipped, but CacheStatsPanel still receives null.
        Metrics latest = (Metrics) kotlin.collections.CollectionsKt.lastOrNull((List) samples.getValue());
        kotlin.jvm.functions.Function2 body = (c, changed) -> {
            composer.R(-1075441665);
            if (latest != null) {
                q0.X0_2.c(androidx.compose.foundation.layout.c_2.a, null, null, null, null, B0.h_2.b(-1075441667, new StorageCardContent(latest, 0), composer), composer, 196614);
            }
            composer.q(false);
            new CacheStatsPanel(latest, samples, 1).invoke(F0.l_2.a, composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        A.f.m(session.machine.name, onBack, null, new B0.c_2(-1075441666, body, true), composer, 0, 0);
    }

    /** The machine screen's summary of the newest sample: CPU and the usage bars; a tap opens the monitor. */
    public static void metricsSummary(Metrics metrics, kotlin.jvm.functions.Function0 onOpen, t0.o_2 composer, int changed) {
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            // The CPU value is shown with no decimals and a percent sign; 42.6 becomes " 43%".
            text(D.e_2.N(R.string.cache_stat_cpu, composer) + String.format(" %.0f%%", metrics.cpu), composer);
            new StorageCardContent(metrics, 0).invoke(c0.w_2.a, composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        q0.X0_2.b(onOpen, null, true, null, null, null, null, null, null, content, composer, 805306368, 510);
    }

    private static void text(String text, t0.o_2 composer) {
        new TextContent(0, text).invoke(composer, 0);
    }

    /** The monitor screen (monitor/{id}). */
    public static void monitorScreen(PeerStore store, k2.A_2 nav, String id, t0.o_2 composer) {
        // The back callback pops the navigation stack and reports whether anything was popped.
        f3.a_2.d(store, id, () -> Boolean.valueOf(nav.popBackStack()), composer, 0);
    }
}
