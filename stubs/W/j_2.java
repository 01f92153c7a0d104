// Stand-in for Compose's AnimatedContentScope: a is the one instance.
package W;

public final class j_2 {
    public static final j_2 a = new j_2();
}
