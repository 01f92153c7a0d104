/*
 * A recomposition lambda that calls A.f.n again with the captured store, enabled flag and click
 * handler. Both kind branches make the same call, and changed | 1 sets the low bit of the captured
 * flags before t0.d_2.U.
 */
package app.cache.ui;

import app.machine.PeerStore;

public final class NavigationContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final PeerStore store;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public NavigationContent(PeerStore store, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.store = store;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        t0.o_2 $composer = (t0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                A.f.n(store, enabled, onClick, $composer, t0.d_2.U(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                A.f.n(store, enabled, onClick, $composer, t0.d_2.U(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
