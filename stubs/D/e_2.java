// Stand-in for generated Kotlin helpers: writing text to a stream (kotlin.io); also Compose's
// string resources and scroll state.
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

    /** Compose's verticalScroll: nothing scrolls here, so it gives the chain. */
    public static ui.ModifierChain Q(F0.o_2 modifier, scroll.ScrollPosition state) {
        return modifier.then(F0.l_2.a);
    }
}
