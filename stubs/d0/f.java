// Stand-in for Compose's LazyListScope and LazyColumn. Nothing is measured, so every item is drawn
// in a LazyColumn node, each in a group of its own (by its key when it has one).
package d0;

import java.util.ArrayList;
import java.util.List;

import runtime.ComposerHandle;

public final class f {
    public final Intervals a = new Intervals();

    public static final class Intervals {
        final List<Object[]> list = new ArrayList<>();

        public void a(int count, A.t0_2 interval) {
            list.add(new Object[]{count, interval});
        }
    }

    /** item { content } */
    public static void a(f scope, Object content) {
        scope.a.a(1, new A.t0_2(null, null, content));
    }

    public static void column(F0.o_2 modifier, kotlin.jvm.functions.Function1 content, ComposerHandle composer) {
        f scope = new f();
        content.invoke(scope);
        composer.node("LazyColumn", null, null, null, (kotlin.jvm.functions.Function2) (c, changed) -> {
            for (Object[] entry : scope.a.list) {
                A.t0_2 interval = (A.t0_2) entry[1];
                for (int index = 0; index < (Integer) entry[0]; index++) {
                    composer.startGroup(interval.key == null ? index : interval.key.invoke(index).hashCode());
                    if (interval.item instanceof composables.ComposableBlock && ((composables.ComposableBlock) interval.item).block instanceof kotlin.jvm.functions.Function4) {
                        ((composables.ComposableBlock) interval.item).invoke(b_2.a, index, composer, 0);
                    } else {
                        composer.call(interval.item, b_2.a);
                    }
                    composer.end(false);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
