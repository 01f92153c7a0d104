// Stand-in for generated Kotlin helpers: writing text to a stream (kotlin.io); also Compose's
// string resources and scroll state; e, the pair button, hands on to the app.
package D;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class e_2 {
    private e_2() {
    }

    public static void T(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /** Compose's rememberScrollState. */
    public static scroll.ScrollPosition M(runtime.ComposerHandle composer) {
        return (scroll.ScrollPosition) composer.remember(scroll.ScrollPosition::new);
    }

    /** Compose's stringResource(id). */
    public static String N(int id, runtime.ComposerHandle composer) {
        return ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    /** Compose's stringResource(id, args). */
    public static String O(int id, Object[] args, runtime.ComposerHandle composer) {
        return ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id, args);
    }

    /** Compose's verticalScroll: gives a modifier that holds the scroll state (Scrolled). */
    public static ui.ModifierChain Q(F0.o_2 modifier, scroll.ScrollPosition state) {
        return new Scrolled(state);
    }

    /** A vertical scroll: kept through then(); a text drawn with it sets its state's end (q0.t1_2). */
    public record Scrolled(scroll.ScrollPosition state) implements ui.ModifierChain {
        @Override
        public ui.ModifierChain then(F0.o_2 other) {
            return this;
        }
    }

    /** The pair button's action, handed on to the app (RouteContent.pairWithCode). */
    public static void e(android.content.Context context, androidx.compose.runtime.MutableState code, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState step, String name) {
        app.cache.ui.RouteContent.pairWithCode((org.slitaz.pelote.MainActivity) context, code, message, step, name);
    }
}
