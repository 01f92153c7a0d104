// Stand-in for Kotlin's addAll (kotlin.collections.CollectionsKt).
package R2;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    public static boolean T(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
