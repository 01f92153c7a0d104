package app.cache.ui;

import runtime.MutableValue;

/**
 * Click actions on a boolean state, by kind: 3 sets it, 5 clears it, any other flips it.
 */
public final class StateAction implements c3.a_2, functions.NoArgFunction {
    public final MutableValue state;
    public final int kind;

    public StateAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(kind == 3 || kind != 5 && !((Boolean) state.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
