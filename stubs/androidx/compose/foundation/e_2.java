// Stand-in for Compose's scroll modifier element (ScrollingLayoutElement).
package androidx.compose.foundation;

public final class e_2 implements ui.ModifierChain {
    public e_2(scroll.ScrollPosition state, boolean reverse, Object flingBehavior, boolean vertical, boolean overscroll) {
    }
}
