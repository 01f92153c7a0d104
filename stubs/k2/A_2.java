// Stand-in for Navigation's NavHostController and NavHost: a back stack of entries held as state
// (so a change recomposes); the host draws the top entry.
package k2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class A_2 {
    public final androidx.compose.runtime.MutableState backStack = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ArrayList<h_2>(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    private y graph;

    public static void k(A_2 nav, String route) {
        nav.navigate(route);
    }

    public void navigate(String route) {
        String[] parts = route.split("/", -1);
        for (Map.Entry<String, Object> destination : graph.destinations.entrySet()) {
            String[] pattern = destination.getKey().split("/", -1);
            Map<String, String> args = new HashMap<>();
            boolean match = pattern.length == parts.length;
            for (int i = 0; match && i < parts.length; i++) {
                if (pattern[i].startsWith("{")) {
                    args.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                List<h_2> stack = new ArrayList<>(entries());
                stack.add(new h_2(destination.getKey(), args, destination.getValue()));
                backStack.setValue(stack);
                return;
            }
        }
        throw new IllegalArgumentException("No destination for " + route);
    }

    public boolean popBackStack() {
        List<h_2> stack = new ArrayList<>(entries());
        if (stack.size() < 2) {
            return false;
        }
        stack.remove(stack.size() - 1);
        backStack.setValue(stack);
        return true;
    }

    public List<h_2> entries() {
        return (List<h_2>) backStack.getValue();
    }

    /** NavHost: registers the graph once, starts at start, draws the top entry with drawEntry. */
    public static void host(A_2 nav, String start, kotlin.jvm.functions.Function1 builder, kotlin.jvm.functions.Function2 drawEntry, runtime.ComposerHandle composer) {
        if (nav.graph == null) {
            nav.graph = new y();
            builder.invoke(nav.graph);
            nav.navigate(start);
        }
        List<h_2> stack = nav.entries();
        drawEntry.invoke(stack.get(stack.size() - 1), composer);
    }
}
