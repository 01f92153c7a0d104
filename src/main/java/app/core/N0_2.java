package app.core;

/**
 * Compose's CompositionLocal under its generated name: the value read where none is provided.
 */
public final class N0_2 {
    public final Object defaultValue;

    public N0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
