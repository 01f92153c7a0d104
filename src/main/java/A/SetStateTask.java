package A;

/**
 * Runnable handing value to state (kind 16: a scanned code for the pairing screen).
 */
public final class SetStateTask implements Runnable {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;
    public final Object value;

    public SetStateTask(androidx.compose.runtime.MutableState state, int kind, Object value) {
        this.state = state;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        state.setValue(value);
    }
}
