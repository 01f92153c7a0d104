package app.cache.ui;

import androidx.compose.runtime.MutableState;

/**
 * Click actions on a boolean state, by kind: 3 sets it, 5 clears it, any other flips it.
 */
public final class StateAction implements kotlin.jvm.functions.Function0<Object> {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 3 || kind != 5 && !((Boolean) state.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
