// Stand-in for the touch event handler of Compose's PointerInteropFilter: (MotionEvent) -> Boolean.
package B1;

public interface e_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
