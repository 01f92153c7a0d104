// Stand-in for Compose's Modifier under its generated name. Nothing is measured or drawn here:
// then() carries nothing, i() (Modifier.then as the pointer-input code calls it) keeps the chain.
package F0;

public interface o_2 {
    default ui.ModifierChain then(o_2 other) {
        return l_2.a;
    }

    default o_2 i(o_2 other) {
        return new Chain(this, other);
    }

    record Chain(o_2 outer, o_2 inner) implements o_2 {
    }
}
