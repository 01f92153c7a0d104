package app.cache.ui;

import androidx.compose.runtime.MutableState;

/**
 * A switch's change handler: the state takes the new value.
 */
public final class StateToggle implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
