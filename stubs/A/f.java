// Stand-in for generated helpers: m is the screen scaffold, n the home body (handed on to the app).
package A;

public final class f {
    private f() {
    }

    /** The screen scaffold: a top bar (title, back when onBack is set, actions) above body. */
    public static void m(String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 actions, B0.c_2 body, t0.o_2 composer, int changed, int flags) {
        composer.node("Screen", null, null, c0.w_2.a, new app.cache.ui.StorageScreenContent(title, onBack, actions), body);
    }

    /** The home body, handed on to the app (RouteContent.home). */
    public static void n(app.machine.PeerStore store, boolean enabled, kotlin.jvm.functions.Function0 onPair, t0.o_2 composer, int changed) {
        app.cache.ui.RouteContent.home(store, enabled, onPair, composer);
    }
}
