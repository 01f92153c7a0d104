// Stand-in for Material 3's Typography under an invented name; q0.A1 extends it.
package material;

public class TypeScale {
    public final m1.H_2 titleStyle = new m1.H_2();
}
