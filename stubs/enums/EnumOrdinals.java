// Stand-in for the when-mapping over the velocity tracker's strategy enum (Lsq2, Impulse): the
// ordinal of the strategy at the given index.
package enums;

public final class EnumOrdinals {
    private enum Strategy { LSQ2, IMPULSE }

    private EnumOrdinals() {
    }

    public static int ordinal(int strategy) {
        return Strategy.values()[strategy].ordinal();
    }
}
