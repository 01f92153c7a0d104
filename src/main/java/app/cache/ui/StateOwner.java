package app.cache.ui;

/** A lazy list item showing one text as a heading (kind 1: an action group's name). */
public final class StateOwner implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String text;

    public StateOwner(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        t0.o_2 $composer = (t0.o_2) composer;
        q0.t1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q0.A1) $composer.l(q0.B1_2.a)).i, $composer, 0, 0, 65534);
        return kotlin.Unit.INSTANCE;
    }
}
