// Stand-in for Compose's empty Modifier under an invented name; the same object as F0.l_2.a.
package ui;

public final class EmptyModifier {
    public static final ModifierChain INSTANCE = F0.l_2.a;

    private EmptyModifier() {
    }
}
