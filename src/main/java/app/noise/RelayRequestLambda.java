/*
 * A single function object whose behaviour is picked by kind and applied using value. Kinds 0 and
 * 1 pass the argument, cast to C3.w_2, to N3.d_2.Y with fixed keys and return Unit. Kind 2 and all
 * other kinds take a List of MachineInfo and return a new ArrayList, leaving the input list
 * unchanged.
 */
package app.noise;

import app.machine.MachineInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Kinds 0 and 1 fill a request body, kind 2 stamps the matching machine as
 * just seen, any other kind drops the matching machine from the list.
 */
public final class RelayRequestLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String value;

    /**
     * The constructor takes value first and kind second, the reverse of the field order.
     */
    public RelayRequestLambda(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    C3.w_2 request = (C3.w_2) o;
                    N3.d_2.Y(request, "action", value);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    C3.w_2 request = (C3.w_2) o;
                    N3.d_2.Y(request, "name", value);
                    // The software key always receives this fixed string, whatever value holds.
                    N3.d_2.Y(request, "software", "pelote-android/1");
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Iterable iterable = (List) o;
                    // The new list is presized to the input's size when the input is a collection,
                    // or to 10 otherwise. This suits kind 2, because every element is kept.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (MachineInfo machine : (Iterable<MachineInfo>) iterable) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(machine.id, value)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            String id = machine.id;
                            String name = machine.name;
                            String relay = machine.relay;
                            byte[] key = machine.key;
                            // The matching entry is replaced by a copy whose last argument is the
                            // current time. id, name, relay, key and added carry over unchanged.
                            machine = new MachineInfo(id, name, relay, key, machine.added, currentTimeMillis);
                        }
                        list.add(machine);
                    }
                    return list;
                }
            default:
                {
                    Iterable iterable = (List) o;
                    ArrayList list = new ArrayList<>();
                    for (Object item : iterable) {
                        // Keeps every machine whose id differs, so all entries sharing the id are
                        // removed. An absent id returns an equal copy of the list.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((MachineInfo) item).id, value)) {
                            list.add(item);
                        }
                    }
                    return list;
                }
        }
    }
}
