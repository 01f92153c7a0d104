// Stand-in for Compose's Composer.Empty: the value of a slot nothing was remembered in.
package runtime;

public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerSentinels() {
    }
}
