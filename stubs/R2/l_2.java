// Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt); hands on to them.
package R2;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** joinToString; bits of mask 8, 16 and 32 leave limit, truncated and transform at their defaults. */
    public static String d0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    /** plus */
    public static ArrayList h0(java.util.Collection items, Object element) {
        return new ArrayList<>(CollectionsKt.plus(items, element));
    }
}
