// Stand-in for the Compose runtime's composer (androidx.compose.runtime.Composer), kept plain: no
// skipping, remembered values are kept by position under their group's path, and what is drawn is
// recorded as a tree of nodes. Values of groups a pass no longer reaches are forgotten.
package runtime;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposerHandle {
    public boolean inserting = true;
    public int compoundKeyHash;
    /** Where effects run; set by the host. */
    public kotlinx.coroutines.CoroutineScope scope;
    private final Map<String, List<Object>> table = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private Map<Object, Object> provided = new HashMap<>();

    private static final class Group {
        final String path;
        final List<Object> slots;
        final Map<Integer, Integer> seen = new HashMap<>();
        int cursor;

        Group(String path, List<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    /** Composes content from the top and returns the drawn tree. */
    public Node compose(Object content) {
        Node root = new Node("Root", null, null);
        visited.clear();
        groups.clear();
        nodes.clear();
        nodes.push(root);
        groups.push(new Group("", table.computeIfAbsent("", k -> new ArrayList<>())));
        visited.add("");
        call(content, null);
        for (Iterator<Map.Entry<String, List<Object>>> it = table.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, List<Object>> e = it.next();
            if (!visited.contains(e.getKey())) {
                e.getValue().forEach(ComposerHandle::forget);
                it.remove();
            }
        }
        return root;
    }

    /** Runs a composable block: a B0.c_2 in its group, else a function of (composer, changed) or (scope, composer, changed). */
    public void call(Object content, Object scope) {
        if (content instanceof composables.ComposableBlock) {
            composables.ComposableBlock block = (composables.ComposableBlock) content;
            startGroup(block.key);
            call(block.block, scope);
            end(false);
        } else if (content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, this, 0);
        } else if (content != null) {
            ((Function2<Object, Object, Object>) content).invoke(this, 0);
        }
    }

    public void startGroup(int key) {
        Group parent = groups.peek();
        int n = parent.seen.merge(key, 1, Integer::sum);
        String path = parent.path + "/" + key + (n > 1 ? "." + n : "");
        visited.add(path);
        groups.push(new Group(path, table.computeIfAbsent(path, k -> new ArrayList<>())));
        synced();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Ends a group; with node, also the node it opened. */
    public void end(boolean node) {
        groups.pop();
        if (node) {
            nodes.pop();
        }
        synced();
    }

    /** Keeps the public fields in step with the group stack. */
    protected void synced() {
        compoundKeyHash = groups.isEmpty() ? 0 : groups.peek().path.hashCode();
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Group g = groups.peek();
        Object value = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : ComposerSentinels.EMPTY;
        g.cursor++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        Object old = put(value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    private Object put(Object value) {
        Group g = groups.peek();
        while (g.slots.size() < g.cursor) {
            g.slots.add(ComposerSentinels.EMPTY);
        }
        return g.slots.set(g.cursor - 1, value);
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    public boolean changed(Object value) {
        boolean changed = !Objects.equals(rememberedValue(), value);
        if (changed) {
            put(value);
        }
        return changed;
    }

    public boolean changedInstance(Object value) {
        boolean changed = rememberedValue() != value;
        if (changed) {
            put(value);
        }
        return changed;
    }

    /** Remembers what make gives, made once for this position. */
    public Object remember(kotlin.jvm.functions.Function0<?> make) {
        Object value = rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = make.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode(Object factory) {
        Node node = new Node("Layout", null, null);
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public void useNode() {
        createNode(null);
    }

    /** Applies a node setter (measure policy, locals, key hash, modifier) to the current node. */
    public void apply(Object setter, Object value) {
        ((node.KeyHashSetter) setter).set(nodes.peek(), value);
    }

    /** Draws a node: opens it, runs the contents (with scope) inside it and closes it. */
    public Node node(String kind, String text, Object handler, Object scope, Object... contents) {
        startReusableNode();
        createNode(null);
        Node node = nodes.peek();
        node.kind = kind;
        node.text = text;
        node.handler = handler;
        for (Object content : contents) {
            call(content, scope);
        }
        end(true);
        return node;
    }

    public LocalMap currentLocalMap() {
        return LocalMap.INSTANCE;
    }

    public Object consume(Object local) {
        return provided.containsKey(local) ? provided.get(local) : ((app.core.N0_2) local).defaultValue;
    }

    /** Runs content with local giving value (CompositionLocalProvider). */
    public void provide(Object local, Object value, Object content) {
        Map<Object, Object> saved = provided;
        provided = new HashMap<>(saved);
        provided.put(local, value);
        call(content, null);
        provided = saved;
    }
}
