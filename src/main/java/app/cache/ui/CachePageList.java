/*
 * Builds the rows of a lazy list: a session header, a stats panel for the newest metrics sample,
 * then the actions grouped by category, each group with a header row and a sorted block of item
 * rows. When the connection is online and there are no actions, a final placeholder row is added.
 * The constructor keeps the session and the mutable states that the row content objects share, and
 * invoke reads those states each time it runs. Groups are collected in a LinkedHashMap and then
 * copied into a TreeMap, so they are emitted in category order rather than first-seen order.
 */
package app.cache.ui;

import A.t0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

import app.machine.ConnectionState;
import app.machine.MachineSession;
import app.noise.Action;
import app.noise.Metrics;
import app.selectors.Selectors;
import androidx.compose.runtime.State;

public final class CachePageList implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MachineSession viewModel;
    public final androidx.compose.runtime.MutableState connectionState;
    public final androidx.compose.runtime.MutableState headerState;
    public final androidx.compose.runtime.MutableState metricsState;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final androidx.compose.runtime.MutableState actionsState;
    public final MainActivity activity;
    public final kotlin.jvm.functions.Function1 onActionResult;
    public final androidx.compose.runtime.MutableState pendingActionState;

    public CachePageList(MachineSession viewModel, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onActionResult, MainActivity activity, androidx.compose.runtime.MutableState connectionState, androidx.compose.runtime.MutableState headerState, androidx.compose.runtime.MutableState metricsState, androidx.compose.runtime.MutableState actionsState, androidx.compose.runtime.MutableState pendingActionState) {
        this.viewModel = viewModel;
        this.connectionState = connectionState;
        this.headerState = headerState;
        this.metricsState = metricsState;
        this.onRefresh = onRefresh;
        this.actionsState = actionsState;
        this.activity = activity;
        this.onActionResult = onActionResult;
        this.pendingActionState = pendingActionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the list scope, so any other argument type fails at this cast
        // before the null check runs.
        d0.f scope = (d0.f) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        MachineSession viewModel = this.viewModel;
        androidx.compose.runtime.MutableState headerState = this.headerState;
        androidx.compose.runtime.MutableState connectionState = this.connectionState;
        SessionHeaderContent header = new SessionHeaderContent(viewModel, connectionState, headerState, 2);
        d0.f.a(scope, new B0.c_2(-2108158964, header, true));
        // lastOrNull yields null for an empty metrics list, and then no stats row is added.
        // Variant 0 of CacheStatsPanel uses onRefresh as its payload.
        Metrics metrics = (Metrics) kotlin.collections.CollectionsKt.lastOrNull((List) metricsState.getValue());
        if (metrics != null) {
            kotlin.jvm.functions.Function0 onRefresh = this.onRefresh;
            CacheStatsPanel statsPanel = new CacheStatsPanel(metrics, onRefresh, 0);
            d0.f.a(scope, new B0.c_2(-111522710, statsPanel, true));
        }
        State actionsState = this.actionsState;
        Iterable actions = (List) actionsState.getValue();
        // Group the actions by category; a blank category falls back to the default label.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object action : actions) {
            String category = ((Action) action).category;
            // isBlank covers both the empty string and whitespace only, so a category of "  "
            // joins the default group. An action whose category text equals the default label
            // lands in the same list, because groups are keyed by the string alone.
            if (kotlin.text.StringsKt.isBlank(category)) {
                category = activity.getString(R.string.default_group);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
            }
            // The list is created on the first action seen for a category, and later actions are
            // appended in input order, which the stable sort below keeps for ties.
            Object group = groups.get(category);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(category, group);
            }
            ((List) group).add(action);
        }
        // One header row and one sorted block of items per category, in key order.
        for (Iterator iterator = new TreeMap<>(groups).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String groupName = (String) entry.getKey();
            List groupActions = (List) entry.getValue();
            StateOwner headerRow = new StateOwner(1, groupName);
            d0.f.a(scope, new B0.c_2(-1401421947, headerRow, true));
            kotlin.jvm.internal.Intrinsics.checkNotNull(groupActions);
            // compareBy orders by the first selector and uses the second only to break ties.
            // sortedWith returns a new list and leaves groupActions as it was.
            kotlin.jvm.functions.Function1[] sortSelectors = {new Selectors(4), new Selectors(5)};
            List sortedWith = kotlin.collections.CollectionsKt.sortedWith(groupActions, kotlin.comparisons.ComparisonsKt.compareBy(sortSelectors));
            Selectors keySelector = new Selectors(6);
            // The key provider, the accessor and the content all index into the same sortedWith
            // list, so size must match that list for each index from 0 to size - 1 to resolve.
            int size = sortedWith.size();
            B1.b_2 itemKey = new B1.b_2(keySelector, 15, sortedWith);
            ItemAccessor itemAccessor = new ItemAccessor(1, sortedWith);
            kotlin.jvm.functions.Function1 onActionResult = this.onActionResult;
            androidx.compose.runtime.MutableState pendingActionState = this.pendingActionState;
            ServerItemsContent itemsContent = new ServerItemsContent(sortedWith, viewModel, onActionResult, connectionState, pendingActionState);
            B0.c_2 content = new B0.c_2(-632812321, itemsContent, true);
            t0_2 interval = new t0_2(itemKey, itemAccessor, content);
            scope.a.a(size, interval);
        }
        // actionsState is read again here. While offline, an empty action list shows no
        // placeholder.
        if ((ConnectionState) connectionState.getValue() == ConnectionState.ONLINE && ((List) actionsState.getValue()).isEmpty()) {
            d0.f.a(scope, CacheComposables.emptyItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
