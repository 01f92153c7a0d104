// Stand-in for Material 3's LocalTypography.
package q0;

public final class B1_2 {
    public static final app.core.N0_2 a = new app.core.N0_2(new A1());

    private B1_2() {
    }
}
