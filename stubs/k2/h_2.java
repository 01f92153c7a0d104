// Stand-in for Navigation's NavBackStackEntry: the route pattern it matched, its arguments and
// the destination's content.
package k2;

import java.util.Map;

public final class h_2 {
    private static int count;
    public final int serial = ++count;
    public final String route;
    public final Map<String, String> arguments;
    public final Object content;

    h_2(String route, Map<String, String> arguments, Object content) {
        this.route = route;
        this.arguments = arguments;
        this.content = content;
    }

    public String arg(String name) {
        return arguments.get(name);
    }
}
