// Stand-in for kotlin.comparisons' compareBy(vararg selectors) under its generated name: the first
// selector that tells two items apart decides.
package I;

import java.util.Comparator;

public final class a_2 implements Comparator<Object> {
    private final c3.c_2[] selectors;

    public a_2(int kind, c3.c_2[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (c3.c_2 selector : selectors) {
            int order = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.i(a), (Comparable) selector.i(b));
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }
}
