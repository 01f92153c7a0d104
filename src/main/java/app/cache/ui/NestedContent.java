/*
 * A slot for the top bar's actions. It ignores the row scope and its own incoming flags, and calls
 * content with the same composer and 0 as flags.
 */
package app.cache.ui;

import kotlin.jvm.functions.Function2;

/**
 * The top bar's actions row (kind 3): draws content, if any.
 */
public final class NestedContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function2 content;

    public NestedContent(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A null content is allowed and draws nothing, so a bar without actions still gets a valid
        // slot.
        if (content != null) {
            content.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
