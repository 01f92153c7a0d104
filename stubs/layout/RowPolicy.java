// Stand-in for Compose's row measure policy: names the node it lays out.
package layout;

public class RowPolicy {
    @Override
    public String toString() {
        return "Row";
    }
}
