// Stand-in for Compose's Color boxed (a = the packed value); d = white.
package M0;

public final class t_2 {
    public static final long d = I_2.d(0xffffffffL);
    public final long a;

    public t_2(long value) {
        this.a = value;
    }
}
