/*
 * Fills a lazy column with one slot per device in the devices state, read once per call, whose
 * size sets the item count. Each slot is backed by a t0_2 built from a B1.b_2 over the list, an
 * ItemAccessor over the same list, and a kind-0 DeviceItemContent that shares that list, viewModel
 * and itemContent.
 */
package app.cache.ui;

import A.t0_2;

import java.util.List;

import app.machine.PeerStore;

public final class DeviceListContent implements kotlin.jvm.functions.Function1<Object, Object> {

    public final androidx.compose.runtime.MutableState devices;

    public final PeerStore viewModel;

    public final kotlin.jvm.functions.Function1 itemContent;

    public DeviceListContent(androidx.compose.runtime.MutableState devices, PeerStore viewModel, kotlin.jvm.functions.Function1 itemContent) {
        this.devices = devices;
        this.viewModel = viewModel;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.f LazyColumn = (d0.f) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        final List list = (List) devices.getValue();
        final C3.l_2 devices2 = new C3.l_2(3);
        LazyColumn.a.a(list.size(), new t0_2(new B1.b_2(devices2, 14, list), new ItemAccessor(0, list), new B0.c_2(-632812321, new DeviceItemContent(list, viewModel, itemContent, 0), true)));
        return kotlin.Unit.INSTANCE;
    }
}
