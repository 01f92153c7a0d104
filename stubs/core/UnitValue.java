// Stand-in for kotlin.Unit under an invented name: the same value as Q2.z_2.a.
package core;

public final class UnitValue {
    public static final Q2.z_2 INSTANCE = Q2.z_2.a;

    private UnitValue() {
    }
}
