package app.cache.ui;

import kotlin.jvm.functions.Function0;

/**
 * The top bar's back button (kind 2): an icon button running onBack; nothing without one.
 */
public final class ActionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final int kind;

    public ActionContent(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (onBack != null) {
            material.Controls.iconButton(onBack, null, false, null, null, StorageComposables.firstIcon, (t0.o_2) composer, 196608);
        }
        return kotlin.Unit.INSTANCE;
    }
}
