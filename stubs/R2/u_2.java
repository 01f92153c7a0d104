// Stand-in for Kotlin's empty list object (kotlin.collections.EmptyList).
package R2;

import java.util.AbstractList;

public final class u_2 extends AbstractList<Object> implements java.util.RandomAccess {
    public static final u_2 e = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
