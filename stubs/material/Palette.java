// Stand-in for Material 3's ColorScheme under an invented name: its colours in constructor order;
// q0.E_2 extends it.
package material;

public class Palette {
    public final long[] colors;
    public final long trackTint;

    public Palette(long[] colors) {
        this.colors = colors;
        this.trackTint = colors[17];
    }
}
