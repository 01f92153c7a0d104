// Stand-in for Compose's Modifier. Nothing is measured or drawn here, so a modifier carries nothing.
package F0;

public interface o_2 {
    default ui.ModifierChain then(o_2 other) {
        return l_2.a;
    }
}
