// Stand-in for Compose's default animation spec (spring): nothing animates here, a change lands at once.
package X;

public final class h0_2 {
}
