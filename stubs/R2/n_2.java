// Stand-in for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt).
package R2;

public final class n_2 {
    private n_2() {
    }

    public static int R(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
