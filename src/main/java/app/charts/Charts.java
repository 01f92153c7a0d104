package app.charts;

import java.util.List;

import app.cache.ui.InfoCard;
import app.cache.ui.PairingTheme;

/** The monitor's chart cards: a title, the current value and the series drawn under them. */
public final class Charts {
    private Charts() {
    }

    /** The line colours of the series, in series order. */
    public static List chartColors(t0.o_2 composer) {
        return kotlin.collections.CollectionsKt.listOf(new Object[]{new M0.t_2(PairingTheme.accentColor), new M0.t_2(PairingTheme.secondaryColor)});
    }

    /** A card with label and value over the chart of series scaled to max (none given: their largest value). */
    public static void statCard(String label, m1.f value, List series, double max, t0.o_2 composer, int changed) {
        InfoCard body = new InfoCard(max, series, M0.I_2.d(4288256409L), chartColors(composer), label, value);
        q0.X0_2.c(androidx.compose.foundation.layout.c_2.a, null, null, null, null, B0.h_2.b(-1717398162, body, composer), composer, 196614);
    }
}
