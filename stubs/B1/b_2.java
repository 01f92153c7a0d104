// Stand-in for the generated key lambda of Compose's LazyListScope.items(list, key): the key of the
// item at an index.
package B1;

import java.util.List;

public final class b_2 implements c3.c_2 {
    private final c3.c_2 key;
    private final List items;

    public b_2(c3.c_2 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object i(Object index) {
        return key.i(items.get((Integer) index));
    }
}
