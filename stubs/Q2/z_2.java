// Stand-in for kotlin.Unit as the generated code returns it: the one value of "no result".
package Q2;

public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
