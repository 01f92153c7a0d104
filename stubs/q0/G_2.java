// Stand-in for Material 3's colour-scheme helpers: a = LocalColorScheme, e = lightColorScheme
// (the given colours fill the slots whose mask bit is clear; the others stay unset).
package q0;

public final class G_2 {
    public static final app.core.N0_2 a = new app.core.N0_2(new E_2(new long[36]));

    private G_2() {
    }

    public static E_2 e(long c0, long c1, long c2, long c3, long c5, long c6, long c7, long c8, long c13, long c15, long c17, long c22, int mask) {
        long[] given = {c0, c1, c2, c3, c5, c6, c7, c8, c13, c15, c17, c22};
        long[] colors = new long[36];
        for (int i = 0, next = 0; i < 32; i++) {
            if ((mask & (1 << i)) == 0) {
                colors[i] = given[next++];
            }
        }
        return new E_2(colors);
    }
}
