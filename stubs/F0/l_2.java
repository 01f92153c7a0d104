// Stand-in for Compose's Modifier companion: a is the empty modifier.
package F0;

public final class l_2 implements ui.ModifierChain {
    public static final l_2 a = new l_2();
}
