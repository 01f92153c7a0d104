// Stand-in for Compose's Alignment.Companion under an invented name; the same objects as F0.b_2.
package ui;

public final class Alignments {
    public static final F0.f rowVertical = F0.b_2.n;
    public static final F0.e_2 columnHorizontal = F0.b_2.p;

    private Alignments() {
    }
}
