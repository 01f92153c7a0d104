// Stand-in for Compose's RowScope.weight under an invented name; hands on to c0.U_2.
package layout;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static ui.ModifierChain weighted() {
        return c0.U_2.a();
    }
}
