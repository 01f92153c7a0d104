// Stand-in for Compose's padding modifiers (PaddingKt): nothing is measured, so they give the chain.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    public static ui.ModifierChain g(F0.o_2 modifier, float all) {
        return modifier.then(F0.l_2.a);
    }

    public static ui.ModifierChain j(F0.o_2 modifier, float start, float top, float end, int mask) {
        return modifier.then(F0.l_2.a);
    }
}
