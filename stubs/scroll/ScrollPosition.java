// Stand-in for Compose's ScrollState under an invented name: the same state as Y.C0_2.
package scroll;

public final class ScrollPosition extends Y.C0_2 {
}
