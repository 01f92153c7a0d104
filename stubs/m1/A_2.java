// Stand-in for Compose's SpanStyle.
package m1;

public final class A_2 {
    public A_2(long color, long fontSize, Object weight, Object style, Object synthesis, Object family, Object settings,
            long spacing, Object shift, Object transform, Object locale, long background, Object decoration, Object shadow, int mask) {
    }
}
