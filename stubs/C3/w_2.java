// Stand-in for kotlinx.serialization.json.JsonObjectBuilder under its generated name: each put hands
// on to kotlinx's JSON elements, a() builds the JsonObject.
package C3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class w_2 {
    private final Map<String, JsonElement> content = new LinkedHashMap<>();

    public JsonElement put(String key, String value) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public JsonElement put(String key, Number value) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public JsonElement put(String key, Boolean value) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public JsonElement put(String key, JsonElement value) {
        return content.put(key, value);
    }

    /** build */
    public v_2 a() {
        return new v_2(new JsonObject(content));
    }
}
