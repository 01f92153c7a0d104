/*
 * The body of a card. It lays out a column with 12 dp padding that holds a header row, followed by
 * a chart canvas 96 dp high drawn by a BarChartDrawer. The header row holds the title and a second
 * text built from modifier. The column and row nodes are emitted step by step. For each one, V()
 * is called, then either m(createNode) or e0() depending on O. After that come the measure policy,
 * the locals, the composite key and the modifier, in that order, before its children are added.
 * The drawer is cached in the composer slot and is rebuilt only when a chart input changes.
 */
package app.cache.ui;

import java.util.List;

import q0.A1;
import q0.B1_2;
import q0.t1_2;

import app.core.N0_2;

public final class InfoCard implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final double maxValue;
    public final List series;
    public final long color;
    public final List colors;
    public final String title;
    public final m1.f modifier;

    public InfoCard(double maxValue, List series, long color, List colors, String title, m1.f modifier) {
        this.maxValue = maxValue;
        this.series = series;
        this.color = color;
        this.colors = colors;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.w_2 $this$Card = (c0.w_2) obj;
        t0.o_2 $composer = (t0.o_2) obj2;
        int $changed = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // (changed & 17) ^ 16 is zero only when bit 16 is set and bit 1 is clear. If y() is also
        // true, M() runs and none of the card is emitted.
        if ((($changed & 17) ^ 16) == 0 && $composer.y()) {
            $composer.M();
            return kotlin.Unit.INSTANCE;
        }
        F0.l_2 base = F0.l_2.a;
        // Column with 12 dp padding
        F0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(base, 12);
        c0.v_2 columnPolicy = c0.t_2.a(c0.k_2.c, F0.b_2.p, $composer, 0);
        int columnKey = $composer.P;
        t0.e0_2 columnLocals = $composer.n();
        F0.o_2 columnModifier = F0.a_2.d(paddedModifier, $composer);
        d1.i_2 createNode = d1.j_2.b;
        $composer.V();
        // When O is true, the createNode factory goes to m; otherwise e0() is called, and the
        // node's settings below are applied in both cases.
        if ($composer.O) {
            $composer.m(createNode);
        } else {
            $composer.e0();
        }
        d1.h_2 setMeasurePolicy = d1.j_2.f;
        t0.d_2.R(setMeasurePolicy, columnPolicy, $composer);
        d1.h_2 setLocals = d1.j_2.e;
        t0.d_2.R(setLocals, columnLocals, $composer);
        d1.h_2 setCompositeKey = d1.j_2.g;
        // The composite key is written only when O is true or the slot value from H() differs from
        // columnKey, so a matching key is not written again.
        if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.H(), columnKey)) {
            A.u_2.r(columnKey, $composer, columnKey, setCompositeKey);
        }
        d1.h_2 setModifier = d1.j_2.d;
        t0.d_2.R(setModifier, columnModifier, $composer);
        // Header row with title and subtitle
        c0.T_2 rowPolicy = c0.S_2.a(c0.k_2.a, F0.b_2.n, $composer, 0);
        int rowKey = $composer.P;
        t0.e0_2 rowLocals = $composer.n();
        F0.o_2 rowModifier = F0.a_2.d(base, $composer);
        $composer.V();
        if ($composer.O) {
            $composer.m(createNode);
        } else {
            $composer.e0();
        }
        t0.d_2.R(setMeasurePolicy, rowPolicy, $composer);
        t0.d_2.R(setLocals, rowLocals, $composer);
        // The same rule as for the column, applied with rowKey.
        if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.H(), rowKey)) {
            A.u_2.r(rowKey, $composer, rowKey, setCompositeKey);
        }
        t0.d_2.R(setModifier, rowModifier, $composer);
        N0_2 typography = B1_2.a;
        m1.H_2 titleStyle = ((A1) $composer.l(typography)).i;
        F0.o_2 titleModifier = c0.U_2.a();
        t1_2.b(this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65532);
        m1.H_2 subtitleStyle = ((A1) $composer.l(typography)).l;
        t1_2.c(this.modifier, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, $composer, 0, 0);
        $composer.q(true);
        // Chart area: 96 dp high with 8 dp top padding
        F0.o_2 chartModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 96), 0.0f, 8, 0.0f, 13);
        $composer.R(161250803);
        double maxValue = this.maxValue;
        // maxValue, series, color and colors are all compared, so any change to the chart data or
        // colors creates a new BarChartDrawer, which the canvas then uses.
        boolean changedMax = $composer.c(maxValue);
        List series = this.series;
        boolean changedSeries = changedMax | $composer.i(series);
        long color = this.color;
        boolean changedColor = changedSeries | $composer.f(color);
        List colors = this.colors;
        boolean changedColors = changedColor | $composer.i(colors);
        Object drawer = $composer.H();
        if (changedColors || drawer == t0.l_2.a) {
            drawer = new BarChartDrawer(maxValue, series, color, colors);
            $composer.b0(drawer);
        }
        kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawer;
        $composer.q(false);
        f3.a_2.a(chartModifier, onDraw, $composer, 6);
        $composer.q(true);
        return kotlin.Unit.INSTANCE;
    }
}
