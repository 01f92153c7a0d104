/*
 * A draw callback that receives a canvas scope. It draws a baseline along the bottom edge in
 * color, then strokes one polyline per series, scaled against a y maximum. Each series is a list
 * of numbers. A series with fewer than two points is skipped, and series colors cycle through
 * colors by index. The maximum is maxValue when that is positive; otherwise it is derived from the
 * data.
 */
package app.cache.ui;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BarChartDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final double maxValue;
    public final List series;
    public final long color;
    public final List colors;

    public BarChartDrawer(double maxValue, List series, long color, List colors) {
        this.maxValue = maxValue;
        this.series = series;
        this.color = color;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        O0.d_2 $this$Canvas = (O0.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        double yMax = this.maxValue;
        Iterable series = this.series;
        // Without a positive maximum, scale to the largest value (at least 1)
        if (!(yMax > 0.0d)) {
            // The negated comparison also sends a NaN maxValue down this path, as well as zero and
            // negative values.
            ArrayList allValues = new ArrayList();
            for (Object values : series) {
                kotlin.collections.CollectionsKt.addAll(allValues, (Iterable) values);
            }
            Iterator it = allValues.iterator();
            Double maxOrNull;
            if (!it.hasNext()) {
                maxOrNull = null;
            } else {
                double max = ((Number) it.next()).doubleValue();
                while (it.hasNext()) {
                    max = Math.max(max, ((Number) it.next()).doubleValue());
                }
                maxOrNull = Double.valueOf(max);
            }
            Double d = maxOrNull;
            // Example: the series [[0.5, 0.2]] give a maximum of 0.5, which is raised to 1.0 so
            // small values are not stretched to full height. With no values at all, the maximum is
            // 1.0.
            yMax = d != null ? d.doubleValue() : 1.0d;
            if (yMax < 1.0d) {
                yMax = 1.0d;
            }
        }
        // Baseline along the bottom edge
        long origin = N3.d_2.d(0.0f, L0.f.b($this$Canvas.i()));
        long bottomRight = N3.d_2.d(L0.f.d($this$Canvas.i()), L0.f.b($this$Canvas.i()));
        O0.d_2.g0($this$Canvas, this.color, origin, bottomRight, 0.0f, 0, 504);
        int index = 0;
        for (Object item : series) {
            int seriesIndex = index + 1;
            // index only goes negative after an int overflow, and the loop then stops with an
            // exception.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List seriesPoints = (List) item;
            if (seriesPoints.size() >= 2) {
                // Room for 150 points, right-aligned so the newest value sits at the right edge
                float bar = L0.f.d($this$Canvas.i()) / 149;
                // gap shifts the first point so the last one lands on the right edge. With a width
                // of 1490, bar is 10, and 40 points give a gap of 1490 - 39*10 = 1100, putting the
                // last point at x = 1490. Exactly 150 points give a gap of 0. More points make gap
                // negative, and the oldest points fall off the left.
                float gap = L0.f.d($this$Canvas.i()) - (seriesPoints.size() - 1) * bar;
                M0.i_2 path = M0.I_2.h();
                int pointIndex = 0;
                for (Object obj2 : seriesPoints) {
                    int pointIndex2 = pointIndex + 1;
                    if (pointIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    double value = ((Number) obj2).doubleValue();
                    float x = (pointIndex * bar) + gap;
                    float axisY = L0.f.b($this$Canvas.i());
                    float norm = N3.d_2.q((float) (value / yMax), 0.0f, 1.0f);
                    // topY is measured up from the bottom edge: a norm of 0.25 on a canvas 200
                    // pixels high gives y = 200 - 50 = 150.
                    float topY = axisY - L0.f.b($this$Canvas.i()) * norm;
                    Path nativePath = path.a;
                    if (pointIndex == 0) {
                        nativePath.moveTo(x, topY);
                    } else {
                        nativePath.lineTo(x, topY);
                    }
                    pointIndex = pointIndex2;
                }
                List list = this.colors;
                // colors must not be empty, because the series index is taken modulo its size.
                // With two colors, the series at index 3 uses colors[1].
                O0.d_2.j($this$Canvas, path, ((M0.t_2) list.get(index % list.size())).a, new O0.h_2($this$Canvas.K(2.0f), 0.0f, 0, 0, 30), 52);
            }
            index = seriesIndex;
        }
        return kotlin.Unit.INSTANCE;
    }
}
