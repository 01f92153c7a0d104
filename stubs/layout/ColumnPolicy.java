// Stand-in for Compose's column measure policy: names the node it lays out.
package layout;

public class ColumnPolicy {
    @Override
    public String toString() {
        return "Column";
    }
}
