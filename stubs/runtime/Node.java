// Part of the Compose stand-in: one drawn node (text, button, field, switch, card, row, column,
// stroke ...). The tree prints as indented text, one node a line; a run calls a node's handler.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public String kind;
    public String text;
    public Object handler;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind, String text, Object handler) {
        this.kind = kind;
        this.text = text;
        this.handler = handler;
    }

    public String line() {
        return kind + (text != null ? " \"" + text + "\"" : "");
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(line()).append('\n');
        for (Node child : children) {
            child.print(out, indent + "  ");
        }
    }

    /** The first node of kind (any when null) whose printed subtree contains text. */
    public Node find(String kind, String text) {
        for (Node child : children) {
            Node found = child.find(kind, text);
            if (found != null) {
                return found;
            }
        }
        return (kind == null || kind.equals(this.kind)) && toString().contains(text) ? this : null;
    }

    /** A tap: a button's or switch's handler; a text field's handler takes the new text. */
    public void tap() {
        if (handler instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) handler).invoke();
        } else {
            ((kotlin.jvm.functions.Function1<Object, ?>) handler).invoke(!"on".equals(text));
        }
    }

    public void type(String value) {
        ((kotlin.jvm.functions.Function1<Object, ?>) handler).invoke(value);
    }
}
