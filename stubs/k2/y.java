// Stand-in for Navigation's NavGraphBuilder: route patterns and their content, in order.
package k2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y {
    public final Map<String, Object> destinations = new LinkedHashMap<>();
}
