// Stand-in for the generated base class of the relay's messages (a sealed Kotlin class); its
// static grab-bag also holds Compose's Canvas and the monitor screen.
package f3;

public abstract class a_2 {

    /** Compose's Canvas: a node holding the strokes onDraw makes. */
    public static void a(F0.o_2 modifier, kotlin.jvm.functions.Function1 onDraw, runtime.ComposerHandle composer, int changed) {
        runtime.Node canvas = composer.node("Canvas", null, null, null);
        onDraw.invoke(new O0.d_2(canvas, 298, 96));
    }

    /** The monitor screen of machine id. */
    public static void d(app.machine.PeerStore store, String id, kotlin.jvm.functions.Function0 onBack, t0.o_2 composer, int changed) {
        app.screens.Screens.monitorScreen(store, id, onBack, composer);
    }
}
