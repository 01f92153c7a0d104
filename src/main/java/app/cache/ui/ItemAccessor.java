package app.cache.ui;

import java.util.List;

/**
 * Content-type lookup for lazy list items: reads the item at the given index
 * and reports no content type.
 */
public final class ItemAccessor extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int kind;
    public final List items;

    public ItemAccessor(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds behave the same.
        switch (kind) {
            case 0:
                int i = ((Number) obj).intValue();
                // The item is read only to fail fast: an index outside 0..size-1 throws
                // IndexOutOfBoundsException. The value is ignored and no content type is given.
                items.get(i);
                return null;
            default:
                int i2 = ((Number) obj).intValue();
                items.get(i2);
                return null;
        }
    }
}
