package app.cache.ui;

import functions.TwoArgFunction;

/**
 * The top bar's actions row (kind 3): draws content, if any.
 */
public final class NestedContent implements c3.f {
    public final int kind;
    public final TwoArgFunction content;

    public NestedContent(int kind, TwoArgFunction content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        if (content != null) {
            content.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
