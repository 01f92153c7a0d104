// Stand-in for Compose's RowScope.weight: nothing is measured, so it gives the empty modifier.
package c0;

public final class U_2 {
    private U_2() {
    }

    public static ui.ModifierChain a() {
        return F0.l_2.a;
    }
}
