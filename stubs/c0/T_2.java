// Stand-in for Compose's row measure policy under its generated name.
package c0;

public final class T_2 extends layout.RowPolicy {
    public static final T_2 a = new T_2();
}
