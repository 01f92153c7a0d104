// Stand-in for kotlinx.serialization.json.JsonPrimitive under its generated name; holds the real one.
package C3;

import kotlinx.serialization.json.JsonPrimitive;

public final class A_2 {
    public final JsonPrimitive primitive;

    public A_2(JsonPrimitive primitive) {
        this.primitive = primitive;
    }

    @Override
    public String toString() {
        return primitive.toString();
    }
}
