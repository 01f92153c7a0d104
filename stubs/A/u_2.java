// Stand-in for the generated helpers that fold hash codes and finish strings (outlined Kotlin
// data-class code).
package A;

public final class u_2 {
    private u_2() {
    }

    public static int c(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int d(int hash, int factor, long value) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int e(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }

    public static int f(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String m(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Compose's new-node key hash: remembered and set on the node. */
    public static void r(int keyHash, runtime.ComposerHandle composer, int value, node.KeyHashSetter setter) {
        composer.apply(setter, value);
    }
}
