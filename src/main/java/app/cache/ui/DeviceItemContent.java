/*
 * Renders list item content in one of two ways, chosen by kind. Kind 0, built by
 * DeviceListContent, takes the device at the given index and asks the PeerStore for that device's
 * session. It draws the entry only when a session exists, together with a remembered open action
 * built from the callback and the device. Any other kind takes an entry and, unless a boolean
 * state is true, replaces it with the last equal element of a state-held list before drawing it.
 */
package app.cache.ui;

import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.State;

import app.machine.MachineInfo;
import app.machine.MachineSession;
import app.machine.PeerStore;

/**
 * The three Object fields change type with kind. For kind 0, items is a List of MachineInfo,
 * viewModel a PeerStore and callback a Function1. Otherwise viewModel is a Boolean MutableState,
 * callback a State holding a List, and items is passed on as a C0.j_2.
 */
public final class DeviceItemContent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public final int kind;
    public final Object items;
    public final Object viewModel;
    public final Object callback;

    public DeviceItemContent(Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.items = obj;
        this.viewModel = obj2;
        this.callback = obj3;
    }

    /**
     * @see DeviceListContent
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                d0.b_2 scope = (d0.b_2) obj;
                int i = ((Number) obj2).intValue();
                t0.o_2 $composer = (t0.o_2) obj3;
                int $dirty = ((Number) obj4).intValue();
                int dirty;
                if (($dirty & 6) == 0) {
                    dirty = ($composer.g(scope) ? 4 : 2) | $dirty;
                } else {
                    dirty = $dirty;
                }
                // Bits 2 or 4 come from the scope check and 16 or 32 from the index check, each
                // added only when the caller left those bits clear. The item is skipped only when
                // the value masked with 147 equals 146 and $composer.y() holds. Example: $dirty
                // 128 with both checks false gives 128|2|16 = 146, so y() decides; $dirty 0 gives
                // 18, and the item is drawn.
                boolean skip = ((($dirty & 48) == 0 ? dirty | ($composer.e(i) ? 32 : 16) : dirty) & 147) == 146 && $composer.y();
                if (skip) {
                    $composer.M();
                } else {
                    // An index outside items throws IndexOutOfBoundsException.
                    MachineInfo device = (MachineInfo) ((List) this.items).get(i);
                    $composer.R(-445839077);
                    String id = device.id;
                    PeerStore viewModel2 = (PeerStore) this.viewModel;
                    MachineSession session = viewModel2.getSession(id);
                    $composer.R(1925281457);
                    // A device without a session draws nothing, but the groups opened above are
                    // still closed by the two q(false) calls below.
                    if (session != null) {
                        $composer.R(2050670389);
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                        boolean changed = $composer.g(callback) | $composer.i(device);
                        Object cached = $composer.H();
                        // The open action is rebuilt only when the callback or the device changed,
                        // or when the slot holds the t0.l_2.a sentinel; otherwise the stored
                        // instance is reused.
                        if (changed || cached == t0.l_2.a) {
                            cached = new M3.OpenMachine(callback, device);
                            $composer.b0(cached);
                        }
                        kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) cached;
                        $composer.q(false);

                        V0.c_2.F(device, session, onEdit, $composer, 0);
                    }
                    $composer.q(false);
                    $composer.q(false);
                }
                return kotlin.Unit.INSTANCE;

            default:
                W.j_2 contentScope = (W.j_2) obj;
                k2.h_2 entry = (k2.h_2) obj2;
                t0.o_2 $composer2 = (t0.o_2) obj3;
                int $changed = ((Number) obj4).intValue();
                k2.h_2 found = null;
                // The search runs backwards from the end, so the last element equal to entry wins;
                // if none matches, entry becomes null and nothing is drawn.
                if (!((Boolean) ((androidx.compose.runtime.MutableState) this.viewModel).getValue()).booleanValue()) {
                    List messages = (List) ((State) this.callback).getValue();
                    ListIterator iterator = messages.listIterator(messages.size());
                    while (iterator.hasPrevious()) {
                        Object element = iterator.previous();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(entry, (k2.h_2) element)) {
                            found = (k2.h_2) element;
                            break;
                        }
                    }
                    entry = found;
                }
                if (entry != null) {
                    B0.c_2 content = B0.h_2.b(-1263531443, new C1.q_2(entry, 9, contentScope), $composer2);
                    N3.d_2.c(entry, (C0.j_2) this.items, content, $composer2, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
