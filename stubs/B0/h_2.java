// Stand-in for Compose's rememberComposableLambda: the block is kept by position and takes the
// latest captured values.
package B0;

public final class h_2 {
    private h_2() {
    }

    public static c_2 b(int key, Object block, runtime.ComposerHandle composer) {
        c_2 remembered = (c_2) composer.remember(() -> new c_2(key, block, true));
        remembered.block = block;
        return remembered;
    }
}
