// Stand-in for Compose's rememberComposableLambda under an invented name; hands on to B0.h_2.b.
package composables;

public final class LambdaCache {
    private LambdaCache() {
    }

    public static ComposableBlock remember(int key, Object block, runtime.ComposerHandle composer) {
        return B0.h_2.b(key, block, composer);
    }
}
