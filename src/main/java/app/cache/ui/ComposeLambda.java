/*
 * A Function2 wrapper that recomposes PairingTheme.themed with the stored content and flags. The
 * flags argument it is invoked with is ignored; for example, changed 4 reaches t0.d_2.U as 5.
 */
package app.cache.ui;

/**
 * Recomposes PairingTheme.themed (kind 3) with the caller's flags, lowest bit set.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final B0.c_2 content;

    public ComposeLambda(int changed, int kind, B0.c_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        PairingTheme.themed(content, (t0.o_2) composer, t0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
