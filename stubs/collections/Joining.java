// Stand-in for Kotlin's joinToString under an invented name; hands on to R2.l_2.d0.
package collections;

public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return R2.l_2.d0(items, separator, prefix, postfix, transform::invoke, mask & ~32);
    }
}
