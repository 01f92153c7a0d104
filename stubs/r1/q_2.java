// Stand-in for Compose's FontFamily under its generated name: c = monospace.
package r1;

public final class q_2 extends fonts.FontFamilyRef {
    public static final q_2 c = new q_2();
}
