// Stand-in for Kotlin's Map.plus(pair) (kotlin.collections.MapsKt).
package R2;

import java.util.Map;

public final class B_2 {
    private B_2() {
    }

    public static Map w0(Map map, Q2.i_2 pair) {
        return kotlin.collections.MapsKt.plus(map, pair.pair);
    }
}
