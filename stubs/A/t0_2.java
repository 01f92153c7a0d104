// Stand-in for Compose's LazyListInterval: the item key, content type and content functions.
package A;

public final class t0_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> key;
    public final kotlin.jvm.functions.Function1<Object, Object> type;
    public final Object item;

    public t0_2(kotlin.jvm.functions.Function1<Object, Object> key, kotlin.jvm.functions.Function1<Object, Object> type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
