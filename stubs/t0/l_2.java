// Stand-in for Compose's Composer.Companion: a is the empty-slot marker.
package t0;

public final class l_2 {
    public static final app.core.O_2 a = runtime.ComposerSentinels.EMPTY;
}
