// Stand-in for Material 3's ColorScheme under its generated name: s = onSurfaceVariant, w = error.
package q0;

public final class E_2 extends material.Palette {
    public final long s;
    public final long w;

    public E_2(long... colors) {
        super(colors);
        this.s = colors[18];
        this.w = colors[22];
    }
}
