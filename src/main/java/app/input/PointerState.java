/*
 * Holds touch state: a touch-event callback that must be assigned before getSession is read, an
 * active flag, a PointerStateSetter handler and an events object bound to this instance.
 */
package app.input;

public final class PointerState implements F0.m_2 {

    public PointerState() {
        this.events = new D0.A_2(this);
    }

    public B1.e_2 onTouchEvent;
    public boolean active;
    public PointerStateSetter handler;
    public final D0.A_2 events;


    public final kotlin.jvm.functions.Function1 getSession() {
        B1.e_2 touchHandler = this.onTouchEvent;
        if (touchHandler == null) {
            // Reading before onTouchEvent is assigned throws an exception that names the property.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return touchHandler;
    }
}
