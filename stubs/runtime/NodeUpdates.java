// Stand-in for Compose's Updater.set: applies a node setter to the node being drawn.
package runtime;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, Object value, ComposerHandle composer) {
        composer.apply(setter, value);
    }
}
