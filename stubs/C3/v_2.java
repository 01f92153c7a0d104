// Stand-in for kotlinx.serialization.json.JsonObject under its generated name: a read-only map view
// of a real JsonObject whose primitives are seen as A_2; it prints as JSON.
package C3;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class v_2 extends AbstractMap<String, Object> {
    public final JsonObject json;

    public v_2(JsonObject json) {
        this.json = json;
    }

    @Override
    public Object get(Object key) {
        return wrap(json.get(key));
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        Map<String, Object> view = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            view.put(entry.getKey(), wrap(entry.getValue()));
        }
        return view.entrySet();
    }

    static Object wrap(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            return new A_2((JsonPrimitive) element);
        }
        if (element instanceof JsonObject) {
            return new v_2((JsonObject) element);
        }
        return element;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
