// Stand-in for Compose's size modifiers (SizeKt): a = fillMaxWidth, b = height.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();

    private c_2() {
    }

    public static ui.ModifierChain b(F0.o_2 modifier, float height) {
        return modifier.then(F0.l_2.a);
    }
}
