package app.cache.ui;

import runtime.MutableValue;

/**
 * A switch's change handler: the state takes the new value.
 */
public final class StateToggle implements c3.c_2, functions.OneArgFunction {
    public final MutableValue state;
    public final int kind;

    public StateToggle(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
