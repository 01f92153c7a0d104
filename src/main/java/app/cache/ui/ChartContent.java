/*
 * A recomposition lambda that calls Charts.statCard again with its captured title, modifier, items
 * and maxValue, and ignores the value of the incoming int.
 */
package app.cache.ui;

import java.util.List;

public final class ChartContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final m1.f modifier;
    public final List items;
    public final double maxValue;
    public final int changed;

    public ChartContent(String title, m1.f modifier, List items, double maxValue, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.items = items;
        this.maxValue = maxValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.o_2 composer = (t0.o_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit of the captured flags before they pass through t0.d_2.U.
        app.charts.Charts.statCard(title, modifier, items, maxValue, composer, t0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
