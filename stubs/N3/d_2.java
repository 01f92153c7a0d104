// Stand-in for generated Kotlin helpers: JSON builder puts (kotlinx.serialization.json).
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
}
