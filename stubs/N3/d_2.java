// Stand-in for generated Kotlin helpers: JSON builder puts (kotlinx.serialization.json); also
// Compose's Offset, coerceIn and navigation's LocalOwnersProvider.
package N3;

public final class d_2 {
    private d_2() {
    }

    public static void X(C3.w_2 builder, String key, Number value) {
        builder.put(key, value);
    }

    public static void Y(C3.w_2 builder, String key, String value) {
        builder.put(key, value);
    }

    /** Offset(x, y), packed as Compose packs it. */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** coerceIn */
    public static float q(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Navigation's LocalOwnersProvider: the entry's content in a group of its own. */
    public static void c(k2.h_2 entry, C0.j_2 holder, Object content, runtime.ComposerHandle composer, int changed) {
        composer.startGroup(entry.serial);
        composer.call(content, null);
        composer.end(false);
    }

    /** The relay's online/offline reports for the listed machines (app.noise.watchOnline). */
    public static Object W(app.relay.Relay relay, String relayUrl, java.util.List<String> machines, long timeoutMs, kotlin.coroutines.Continuation continuation) {
        return app.noise.WatchOnlineKt.watchOnline(relay, relayUrl, machines, timeoutMs, continuation);
    }
}
