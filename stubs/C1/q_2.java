// Stand-in for Navigation's entry content lambda (kind 9): draws the entry's destination in the
// animated-content scope.
package C1;

public final class q_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final k2.h_2 entry;
    private final W.j_2 scope;

    public q_2(k2.h_2 entry, int kind, W.j_2 scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((composables.ComposableBlock) entry.content).invoke(scope, entry, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
