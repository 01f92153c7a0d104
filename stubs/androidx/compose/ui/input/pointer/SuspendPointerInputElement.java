// Stand-in for Compose's SuspendPointerInputElement: the modifier element that runs handler for
// its keys.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement implements F0.o_2 {
    public final Object key1;
    public final Object key2;
    public final kotlin.jvm.functions.Function2 handler;

    public SuspendPointerInputElement(Object key1, Object key2, kotlin.jvm.functions.Function2 handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
