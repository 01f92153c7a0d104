// Stand-in for kotlinx.serialization.json.JsonElementKt's accessors.
package C3;

public final class k_2 {
    private k_2() {
    }

    /** contentOrNull */
    public static String b(A_2 primitive) {
        return kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive.primitive);
    }
}
