// Stand-in for generated lambdas under an invented name, by kind: 3 opens the target, 4 gives a
// mount's used share.
package callbacks;

public final class ValueAction implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final Object value;

    public ValueAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            ((model.ActionTarget) value).open();
            return kotlin.Unit.INSTANCE;
        }
        app.noise.UsedTotal usage = (app.noise.UsedTotal) value;
        return (float) (usage.used / usage.total);
    }
}
