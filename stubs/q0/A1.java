// Stand-in for Material 3's Typography under its generated name: i = title, l = small body.
package q0;

public final class A1 extends material.TypeScale {
    public final m1.H_2 i = titleStyle;
    public final m1.H_2 l = new m1.H_2();
}
