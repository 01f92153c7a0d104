/*
 * Draws one route's screen, chosen by kind: 0 home, 1 pair, 2 machine, 3 run, 4 monitor, and any
 * other value settings. Each invocation builds back, which pops the back stack, and open, which
 * navigates to "machine/<id>", from the same nav. go navigates to any route string. The pair
 * screen and pairWithCode both end in a FetchRequestCoroutine made by fetch, which receives open
 * and the message and step states. The pair screen keeps its fields in composition state, and a
 * non-null scanned code keys the effect that starts pairing.
 */
package app.cache.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

import app.machine.PeerStore;
import app.noise.PeerRequest;
import app.screens.Screens;

/**
 * The routes' content by kind, in NavRoutes' order: home, pair, machine, run, monitor, settings.
 */
public final class RouteContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final PeerStore store;
    public final k2.A_2 nav;
    public final int kind;

    public RouteContent(PeerStore store, k2.A_2 nav, int kind) {
        this.store = store;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2, Object changed) {
        k2.h_2 entry = (k2.h_2) obj;
        t0.o_2 composer = (t0.o_2) obj2;
        // popBackStack's boolean is boxed because the lambda must return an Object.
        kotlin.jvm.functions.Function0 back = () -> Boolean.valueOf(nav.popBackStack());
        // The id is concatenated as it stands, so id "abc" gives the route "machine/abc".
        kotlin.jvm.functions.Function1 open = id -> {
            k2.A_2.k(nav, "machine/" + id);
            return kotlin.Unit.INSTANCE;
        };
        // Kind 5, and any number outside 0 to 4, falls to the default branch and draws the
        // settings screen.
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function2 actions = (c, ch) -> {
                    // The settings icon button navigates to the "settings" route, which is the
                    // default branch of this switch.
                    material.Controls.iconButton((kotlin.jvm.functions.Function0) () -> go("settings"), null, false, null, null, ButtonLabels.settingsLabel, composer, 0);
                    return kotlin.Unit.INSTANCE;
                };
                A.f.m(D.e_2.N(R.string.app_name, composer), null, actions, body(-1, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    A.f.n(store, true, () -> go("pair"), composer, 0);
                    return kotlin.Unit.INSTANCE;
                }), composer, 0, 0);
                break;
            case 1:
                A.f.m(D.e_2.N(R.string.pair_title, composer), back, null, body(-2, (kotlin.jvm.functions.Function2) (c, ch) -> pair(open, composer)), composer, 0, 0);
                break;
            case 2:
                // The machine, run and monitor routes all read the machine id from the entry's
                // "id" argument; the run route also reads "run".
                Screens.machineScreen(store, nav, entry.arg("id"), composer);
                break;
            case 3:
                Screens.runScreen(store, nav, entry.arg("id"), entry.arg("run"), composer);
                break;
            case 4:
                Screens.monitorScreen(store, nav, entry.arg("id"), composer);
                break;
            default:
                // This single boolean state is handed to each of the four StorageSwitchContent
                // instances built below.
                MutableState setting = t0.d_2.state(false, composer);
                A.f.m(D.e_2.N(R.string.settings_title, composer), back, null, body(-3, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    // i takes the values 3, 2, 1, 0, so the switches are drawn in descending kind
                    // order.
                    for (int i = 3; i >= 0; i--) {
                        new StorageSwitchContent(setting, i).invoke(composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The home body (A.f.n): the paired machines, a tap opening one, then the pair button. */
    public static void home(PeerStore store, boolean enabled, kotlin.jvm.functions.Function0 onPair, t0.o_2 composer) {
        // The cast assumes the composition's context local is the MainActivity. Any other context
        // throws ClassCastException.
        k2.A_2 nav = ((MainActivity) composer.consume(AndroidCompositionLocals_androidKt.b)).nav;
        MutableState machines = t0.d_2.collect(store.entries, composer);
        // A tap builds a throwaway RouteContent on the same nav just to call go with
        // "machine/<id>".
        d0.f.column(F0.l_2.a, new DeviceListContent(machines, store, id -> new RouteContent(store, nav, 0).go("machine/" + id)), composer);
        q0.X0_2.b(onPair, null, enabled, null, null, null, null, null, null, ButtonLabels.pairLabel, composer, 0, 0);
    }

    /**
     * Returns Unit so it can serve directly as the result of the Function0 and Function1 lambdas
     * above.
     */
    private Object go(String route) {
        k2.A_2.k(nav, route);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Each route body gets its own negative key: -1 for home, -2 for pair and -3 for settings.
     */
    private static B0.c_2 body(int key, kotlin.jvm.functions.Function2 content) {
        return new B0.c_2(key, content, true);
    }

    /**
     * The pairing screen, then the typed code and its button. A code, scanned or typed, pairs
     * through FetchRequestCoroutine, which opens the machine.
     */
    private Object pair(kotlin.jvm.functions.Function1 open, t0.o_2 composer) {
        // The same context is later cast to MainActivity for PairingScreen, so this screen also
        // expects to run in that activity.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = store.preferences.sharedPreferences;
        // Starts from the saved "deviceName", or "" when none is saved. Edits stay in this state
        // and are not written back here.
        MutableState name = t0.d_2.state(prefs.getString("deviceName", ""), composer);
        MutableState scanning = t0.d_2.state(false, composer);
        MutableState message = t0.d_2.state(null, composer);
        MutableState code = t0.d_2.state("", composer);
        MutableState scanned = t0.d_2.state(null, composer);
        MutableState step = t0.d_2.state(PairingStep.SCAN, composer);
        MutableState machines = t0.d_2.collect(store.entries, composer);
        // The camera and its executor exist only while scanning is true. Once it turns false, this
        // branch is skipped on recomposition.
        if ((Boolean) scanning.getValue()) {
            composer.R(1);
            // Remembered so that recompositions reuse one executor and one camera instead of
            // building new ones each time.
            ExecutorService executor = (ExecutorService) composer.remember(Executors::newSingleThreadExecutor);
            s2.a_2 camera = (s2.a_2) composer.remember(() -> new s2.a_2(executor, new NavRoutes(context, 3, scanned)));
            t0.d_2.disposableEffect(camera, new NavRoutes(camera, 2, executor), composer);
            composer.q(false);
        }
        // Rebuilt on each composition from the "relay" preference ("" when unset) and the name as
        // currently typed.
        PeerRequest request = new PeerRequest(prefs.getString("relay", ""), (String) name.getValue());
        // Read once, so the effect key and the check inside the lambda see the same code. A null
        // code returns Unit without pairing.
        Object pending = scanned.getValue();
        t0.d_2.launchedEffect(pending, (kotlin.jvm.functions.Function2) (s, cont) -> pending == null ? kotlin.Unit.INSTANCE
                : fetch(request, open, context, scanned, message, step).run((kotlin.coroutines.Continuation) cont), composer);
        new PairingScreen(store, name, (MainActivity) context, scanning, message, machines).invoke(F0.l_2.a, composer, 0);
        // StateToggle of kind 3 writes each edit of the field into code.
        q0.J0_2.a((String) code.getValue(), new StateToggle(code, 3), F0.l_2.a, true, false, null, ButtonLabels.codeLabel, null, null, null,
                null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 0);
        q0.X0_2.b(new ActionLauncher(name, context, code, message, step), null, true, null, null, null, null, null, null, ButtonLabels.pairLabel, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** D.e_2.e, the pair button: pairs with the typed code on the activity's scope and opens the machine. */
    public static void pairWithCode(MainActivity activity, MutableState code, MutableState message, MutableState step, String name) {
        // Kind 1 is used only to reach go; the instance's store and nav come from the activity.
        RouteContent route = new RouteContent(activity.store, activity.nav, 1);
        PeerRequest request = new PeerRequest(activity.store.preferences.sharedPreferences.getString("relay", ""), name);
        kotlin.jvm.functions.Function1 open = id -> route.go("machine/" + id);
        // Launched on the activity composer's scope rather than as a composition effect. The typed
        // code state serves as the query.
        kotlinx.coroutines.BuildersKt.launch(activity.composer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (s, cont) -> route.fetch(request, open, activity, code, message, step).run((kotlin.coroutines.Continuation) cont));
    }

    /**
     * query is the state the code is read from: scanned on the pair screen, or the typed code from
     * pairWithCode.
     */
    private FetchRequestCoroutine fetch(PeerRequest request, kotlin.jvm.functions.Function1 open, Context context, MutableState query, MutableState message, MutableState step) {
        return new FetchRequestCoroutine(store, request, (kotlin.jvm.functions.Function1) open, context, (MutableState) query, (MutableState) message, (MutableState) step);
    }
}
