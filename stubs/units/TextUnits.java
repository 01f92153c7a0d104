// Stand-in for Compose's TextUnit sp: the size packed with its unit, as Compose packs it.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int size) {
        return 0x100000000L | (Float.floatToRawIntBits(size) & 0xffffffffL);
    }
}
