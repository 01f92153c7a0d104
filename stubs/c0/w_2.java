// Stand-in for Compose's ColumnScope/RowScope receiver: a is the one instance.
package c0;

public final class w_2 {
    public static final w_2 a = new w_2();
}
