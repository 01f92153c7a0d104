// Stand-in for Compose's DrawScope: a fixed size (nothing is measured); each stroke is recorded as
// a node under the canvas node (g0 = drawLine, j = drawPath).
package O0;

import runtime.Node;

public final class d_2 {
    private final Node canvas;
    private final long size;

    public d_2(Node canvas, float width, float height) {
        this.canvas = canvas;
        this.size = N3.d_2.d(width, height);
    }

    public long i() {
        return size;
    }

    public float K(float dp) {
        return dp;
    }

    public static void g0(d_2 scope, long color, long start, long end, float width, int cap, int mask) {
        scope.canvas.children.add(new Node("Line", point(start) + " -> " + point(end), null));
    }

    public static void j(d_2 scope, M0.i_2 path, long color, h_2 style, int mask) {
        StringBuilder points = new StringBuilder();
        float[] p = path.a.approximate(0.5f);
        for (int k = 0; k < p.length; k += 3) {
            points.append(k > 0 ? " " : "").append(point(N3.d_2.d(p[k + 1], p[k + 2])));
        }
        scope.canvas.children.add(new Node("Path", points.toString(), null));
    }

    private static String point(long offset) {
        return String.format(java.util.Locale.ROOT, "%.0f,%.0f", L0.f.d(offset), L0.f.b(offset));
    }
}
