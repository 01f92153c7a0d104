// Stand-in for Compose's LazyItemScope: a is the one instance.
package d0;

public final class b_2 {
    public static final b_2 a = new b_2();
}
