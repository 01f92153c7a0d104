/*
 * Compose content with two modes, chosen by the variant field. Variant 0 is a lazy-list item that
 * draws the metrics summary with the payload as its callback. Any other variant emits a column
 * node holding stat cards for CPU, RAM and network, followed by two storage cards, or a no-stats
 * text when metrics is null. In that mode the payload is a mutable state holding the metrics
 * history, and each chart series takes one point per sample from it. The composer group and node
 * calls must stay balanced across both branches.
 */
package app.cache.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slitaz.pelote.R;

import app.charts.Charts;
import app.noise.Metrics;
import app.noise.NetRate;
import app.noise.UsedTotal;
import app.screens.Screens;
import q0.X0_2;
import q0.t1_2;

import androidx.compose.runtime.State;

public final class CacheStatsPanel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The payload type depends on the variant: a Function0 for 0 and a MutableState of a Metrics
     * list otherwise. A mismatch fails at the cast.
     */
    public final int variant;
    public final Metrics metrics;
    public final Object payload;

    public CacheStatsPanel(Metrics metrics, Object payload, int variant) {
        this.variant = variant;
        this.metrics = metrics;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        Metrics metrics = this.metrics;
        switch (variant) {
            case 0:
                {
                    d0.b_2 item = (d0.b_2) obj;
                    t0.o_2 composer = (t0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        Screens.metricsSummary(metrics, (kotlin.jvm.functions.Function0) payload, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    F0.o_2 mod = (F0.o_2) obj;
                    t0.o_2 composer = (t0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mod, "mod");
                    // When the caller supplied no change bits for mod ((changed & 6) == 0), they
                    // are filled in from composer.g(mod): 4 means it changed and 2 means it did
                    // not. The body is skipped only when the masked result is 18 and composer.y()
                    // permits it.
                    if ((((changed & 6) == 0 ? changed | (composer.g(mod) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
                        composer.M();
                    } else {
                        F0.o_2 scrollModifier = D.e_2.Q(androidx.compose.foundation.layout.a_2.g(mod, 16), D.e_2.M(composer));
                        c0.b_2 arrangement = c0.k_2.a;
                        c0.v_2 columnPolicy = c0.t_2.a(new c0.h_2(12), F0.b_2.p, composer, 6);
                        int compositeKey = composer.P;
                        t0.e0_2 localMap = composer.n();
                        F0.o_2 materialized = F0.a_2.d(scrollModifier, composer);
                        d1.k_2.b.getClass();
                        d1.i_2 nodeFactory = d1.j_2.b;
                        // The node is created through nodeFactory when composer.O is set and
                        // reused otherwise. Then the column policy, the local map and the modifier
                        // are applied, and the composite key is written only when inserting or
                        // when the stored key differs.
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        t0.d_2.R(d1.j_2.f, columnPolicy, composer);
                        t0.d_2.R(d1.j_2.e, localMap, composer);
                        d1.h_2 setCompositeKey = d1.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), compositeKey)) {
                            A.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        t0.d_2.R(d1.j_2.d, materialized, composer);
                        composer.R(-1391521096);
                        composer.R(370752358);
                        // Both branches close the two groups opened just above. The null branch
                        // calls q(false) twice. The other branch closes one group at once and the
                        // second after the storage cards, with its own group around the network
                        // text closed in between. q(true) then ends the node.
                        if (metrics != null) {
                            composer.q(false);
                            String cpuLabel = D.e_2.N(R.string.cache_stat_cpu, composer);
                            // %.0f rounds half up, so a cpu of 42.5 shows as "43%".
                            m1.f cpuValue = new m1.f(String.format("%.0f%%",
                                    Arrays.copyOf(new Object[]{Double.valueOf(metrics.cpu)}, 1)), null, 6);
                            State history = (androidx.compose.runtime.MutableState) payload;
                            Iterable cpuSamples = (List) history.getValue();
                            ArrayList cpuHistory = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cpuSamples, 10));
                            for (Metrics sample : (Iterable<Metrics>) cpuSamples) {
                                cpuHistory.add(Double.valueOf(sample.cpu));
                            }
                            // The fourth argument is 100.0 for CPU, the current RAM total for RAM
                            // and 0.0 for network.
                            Charts.statCard(cpuLabel, cpuValue, N3.l_2.F(cpuHistory), 100.0, composer, 3072);
                            String ramLabel = D.e_2.N(R.string.cache_stat_ram, composer);
                            UsedTotal usedTotal = metrics.mem;
                            String ramText;
                            // The int casts truncate, so used 1023.9 and total 4096.0 give "1023 /
                            // 4096 MiB". A null mem gives an empty text.
                            if (usedTotal == null || (ramText = (int) usedTotal.used + " / " + (int) usedTotal.total + " MiB") == null) {
                                ramText = "";
                            }
                            m1.f ramValue = new m1.f(ramText, null, 6);
                            Iterable ramSamples = (List) history.getValue();
                            ArrayList ramHistory = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ramSamples, 10));
                            Iterator ramIterator = ramSamples.iterator();
                            while (true) {
                                boolean hasNext = ramIterator.hasNext();
                                // used is reset on every pass, so a sample without mem adds a 0.0
                                // point instead of repeating the previous value.
                                double used = 0.0;
                                if (!hasNext) {
                                    break;
                                }
                                UsedTotal sampleMem = ((Metrics) ramIterator.next()).mem;
                                if (sampleMem != null) {
                                    used = sampleMem.used;
                                }
                                ramHistory.add(Double.valueOf(used));
                            }
                            Charts.statCard(ramLabel, ramValue, N3.l_2.F(ramHistory), usedTotal != null ? usedTotal.total : 0.0, composer, 0);
                            // Received and sent totals over all interfaces, in KiB.
                            Iterable rxSamples = (List) history.getValue();
                            ArrayList rxHistory = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rxSamples, 10));
                            Iterator rxIterator = rxSamples.iterator();
                            while (rxIterator.hasNext()) {
                                // Each point sums rx over every interface in the sample's net map
                                // and divides by 1024. For example, 2048 from one interface plus
                                // 1024 from another gives 3.0.
                                double rxSum = 0.0;
                                for (NetRate rate : (Collection<NetRate>) ((Metrics) rxIterator.next()).net.values()) {
                                    rxSum += rate.rx;
                                }
                                rxHistory.add(Double.valueOf(rxSum / 1024));
                            }
                            Iterable txSamples = (List) history.getValue();
                            ArrayList txHistory = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(txSamples, 10));
                            Iterator txIterator = txSamples.iterator();
                            while (txIterator.hasNext()) {
                                double txSum = 0.0;
                                for (NetRate rate : (Collection<NetRate>) ((Metrics) txIterator.next()).net.values()) {
                                    txSum += rate.tx;
                                }
                                txHistory.add(Double.valueOf(txSum / 1024));
                            }
                            String netLabel = D.e_2.N(R.string.cache_stat_net, composer);
                            // CollectionsKt.last throws on an empty list, so this text needs the
                            // history to hold at least one sample. The two values are the newest
                            // received and sent points.
                            String netText = D.e_2.O(R.string.cache_net_value, new Object[]{kotlin.collections.CollectionsKt.last(rxHistory), kotlin.collections.CollectionsKt.last(txHistory)}, composer);
                            composer.R(1786295287);
                            List colors = Charts.chartColors(composer);
                            m1.c_2 builder = new m1.c_2();
                            builder.e.append(netText);
                            // Color each arrow in the text like its chart line.
                            int arrowIndex = 0;
                            int colorIndex = 0;
                            // The down arrow takes palette color 0 and the up arrow color 1. The
                            // modulo reuses color 0 for both if the palette has one entry. Only
                            // the first occurrence of each arrow is styled, and an arrow that is
                            // absent from the text is skipped.
                            while (arrowIndex < 2) {
                                char arrow = "\u2193\u2191".charAt(arrowIndex);
                                int nextColorIndex = colorIndex + 1;
                                int position = kotlin.text.StringsKt.indexOf(netText, arrow, 0, false);
                                if (position >= 0) {
                                    // The style span covers the single arrow character, from
                                    // position up to position + 1 exclusive.
                                    builder.a(new m1.A_2(((M0.t_2) colors.get(colorIndex % colors.size())).a, 0L, null, null, null,
                                            null, null, 0L, null, null, null, 0L, null, null, 65534), position, position + 1);
                                }
                                arrowIndex++;
                                colorIndex = nextColorIndex;
                            }
                            m1.f netValue = builder.c();
                            composer.q(false);
                            // The series are passed as rx then tx, the same order as the arrow
                            // colors above.
                            Charts.statCard(netLabel, netValue, kotlin.collections.CollectionsKt.listOf(new List[]{rxHistory, txHistory}), 0.0, composer, 3072);
                            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                            // Two full-width cards share the same metrics and differ only in the
                            // StorageCardContent variant, 1 or 2.
                            X0_2.c(fillMaxWidth, null, null, null, null, B0.h_2.b(939029287, new StorageCardContent(metrics, 1), composer), composer, 196614);
                            X0_2.c(fillMaxWidth, null, null, null, null, B0.h_2.b(49447582, new StorageCardContent(metrics, 2), composer), composer, 196614);
                            composer.q(false);
                        } else {
                            t1_2.b(D.e_2.N(R.string.cache_no_stats, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.q(false);
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
