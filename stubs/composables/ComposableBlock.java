// Stand-in for Compose's ComposableLambda: a composable block run in its own group (key), with or
// without a receiver scope; four-argument blocks (lazy items, navigation entries) too.
package composables;

import runtime.ComposerHandle;

public class ComposableBlock implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerHandle) composer).call(this, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((ComposerHandle) composer).call(this, scope);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        handle.startGroup(key);
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
        handle.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
