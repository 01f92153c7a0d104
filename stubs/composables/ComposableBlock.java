// Stand-in for Compose's ComposableLambda: a composable block run in its own group (key), with or
// without a receiver scope; four-argument blocks (lazy items, navigation entries) too.
package composables;

import runtime.ComposerHandle;

public class ComposableBlock implements c3.e_2, c3.f, c3.g_2 {
    public final int key;
    public Object block;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((ComposerHandle) composer).call(this, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        ((ComposerHandle) composer).call(this, scope);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object d(Object first, Object second, Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        handle.startGroup(key);
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
        handle.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
