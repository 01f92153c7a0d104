// Stand-in for LazyList's items(list, key) key lambda under its generated name (kind 14): the key
// of the item at an index.
package B1;

import java.util.List;

public final class b_2 implements c3.c_2 {
    public final c3.c_2 key;
    public final int kind;
    public final List items;

    public b_2(c3.c_2 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object i(Object index) {
        return key.i(items.get(((Number) index).intValue()));
    }
}
