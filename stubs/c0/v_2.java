// Stand-in for Compose's column measure policy under its generated name.
package c0;

public final class v_2 extends layout.ColumnPolicy {
    public static final v_2 a = new v_2();
}
