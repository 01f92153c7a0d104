/*
 * One Function1 type shared by seven callbacks, selected by kind. Each one casts the untyped first
 * and second fields back to what its creator stored. Kind 0 registers six screen routes on a
 * NavHost builder, and kind 1 navigates to a run route. Kind 2 returns a ScanEffectResult for a
 * disposable effect, kind 3 queues an A.SetStateTask on an executor, and kind 4 stores a device
 * name. Kind 5 and every higher kind handle a Throwable.
 */
package app.cache.ui;

import X.AppPreferences;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.machine.PeerStore;

public final class NavRoutes implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object second;
    public final Object first;

    public NavRoutes(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets kind 1 with navController in first and machineId in second, the layout that case 1
     * reads.
     */
    public NavRoutes(k2.A_2 navController, String machineId) {
        this.kind = 1;
        this.first = navController;
        this.second = machineId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                k2.y NavHost = (k2.y) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                PeerStore store = (PeerStore) second;
                k2.A_2 nav = (k2.A_2) first;
                RouteContent homeScreen = new RouteContent(store, nav, 0);
                // Each route gets its own RouteContent, with kinds 0 to 5, wrapped in B0.c_2 under
                // a fixed key. The {id} and {run} segments are the placeholders that the routes
                // built in case 1 fill in.
                N3.l_2.j(NavHost, "home", new B0.c_2(339563702, homeScreen, true));
                RouteContent pairScreen = new RouteContent(store, nav, 1);
                N3.l_2.j(NavHost, "pair", new B0.c_2(-1582872993, pairScreen, true));
                RouteContent machineScreen = new RouteContent(store, nav, 2);
                N3.l_2.j(NavHost, "machine/{id}", new B0.c_2(-1413729218, machineScreen, true));
                RouteContent runScreen = new RouteContent(store, nav, 3);
                N3.l_2.j(NavHost, "run/{id}/{run}", new B0.c_2(-1244585443, runScreen, true));
                RouteContent monitorScreen = new RouteContent(store, nav, 4);
                N3.l_2.j(NavHost, "monitor/{id}", new B0.c_2(-1075441668, monitorScreen, true));
                RouteContent settingsScreen = new RouteContent(store, nav, 5);
                N3.l_2.j(NavHost, "settings", new B0.c_2(-906297893, settingsScreen, true));
                return kotlin.Unit.INSTANCE;
            case 1:
                String runId = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runId, "runId");
                // Example: machine id m1 and run id 7 give the route run/m1/7, which matches the
                // run/{id}/{run} pattern registered in case 0.
                String route = "run/" + ((String) second) + "/" + runId;
                k2.A_2.k((k2.A_2) first, route);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new X.ScanEffectResult((s2.a_2) second, 4, (ExecutorService) first);
            case 3:
                String code = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
                // The executor comes from N3.l_2.v for the context, and the task of kind 16
                // carries the scanned code and the state holder from first.
                N3.l_2.v((Context) second).execute(new A.SetStateTask((androidx.compose.runtime.MutableState) first, 16, code));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Device name is limited to 64 characters, both on screen and in preferences
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                // A 70-character input is kept as its first 64 characters. The preference is read
                // back from state, so it receives exactly the text the field holds, and apply()
                // writes it asynchronously.
                String trimmed = kotlin.text.StringsKt.take(value, 64);
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) first;
                state.setValue(trimmed);
                AppPreferences prefs = ((PeerStore) second).preferences;
                String value2 = (String) state.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "v");
                prefs.sharedPreferences.edit().putString("deviceName", kotlin.text.StringsKt.take(value2, 64)).apply();
                return kotlin.Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                ((p3.d_2) second).g.removeCallbacks((F.h_2) first);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                // This path also ignores the Throwable and passes the f field of first to d on
                // second.
                Object remove = ((x3.b_2) first).f;
                ((x3.c_2) second).d(remove);
                return kotlin.Unit.INSTANCE;
        }
    }
}
