/*
 * A content lambda that emits one text through t1_2.b in one of three kinds. Kinds 0 and 1 show
 * content as a String. Any other kind formats R.string.server_identity_pairing_hint with the name
 * of the MachineSession's machine through D.e_2.O. Each kind first checks the flags and calls M()
 * instead of emitting the text when the low two bits are 2 and y() is true.
 */
package app.cache.ui;

import app.machine.MachineSession;

import org.slitaz.pelote.R;

import q0.t1_2;

public final class TextContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Its type depends on kind: a String for 0 and 1 and a MachineSession otherwise. A mismatch
     * fails on the cast when invoke runs.
     */
    public final Object content;

    public TextContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                t0.o_2 composer = (t0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    t1_2.b((String) this.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                t0.o_2 composer2 = (t0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    t1_2.b((String) this.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.M();
                }
                return kotlin.Unit.INSTANCE;
            default:
                t0.o_2 composer3 = (t0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    t1_2.b(D.e_2.O(R.string.server_identity_pairing_hint, new Object[]{((MachineSession) this.content).machine.name}, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.M();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
