// Stand-in for Compose's ScrollState: nothing scrolls here, so it holds the position only.
package scroll;

public final class ScrollPosition {
    public int value;
}
