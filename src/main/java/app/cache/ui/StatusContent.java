/*
 * A recomposition lambda that calls f3.a_2.d again with the captured store, label and click
 * handler. Both kind branches make the same call, and flags | 1 sets the low bit of the captured
 * flags before t0.d_2.U.
 */
package app.cache.ui;

import app.machine.PeerStore;

public final class StatusContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values other than 0 take the default branch.
     */
    public final int kind;
    public final PeerStore store;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public StatusContent(PeerStore store, String label, kotlin.jvm.functions.Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.store = store;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        t0.o_2 $composer = (t0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                f3.a_2.d(store, label, onClick, $composer, t0.d_2.U(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                f3.a_2.d(store, label, onClick, $composer, t0.d_2.U(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
