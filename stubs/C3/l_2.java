// Stand-in for generated lambdas under one name, chosen by kind. Kind 2: a JSON object body
// (kotlinx.serialization.json.JsonObjectBuilder) that adds nothing. Kind 3: a machine's id (list key).
package C3;

public final class l_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3:
                return ((app.machine.MachineInfo) value).id;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
