// Stand-in for Kotlin's Intrinsics.areEqual under an invented name; hands on to d3.j_2.a.
package intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return d3.j_2.a(a, b);
    }
}
