/*
 * Function that casts its argument to Boolean, writes it to the owner's active flag (or does
 * nothing when owner is null), and returns Unit.
 */
package app.input;

public final class PointerStateSetter implements kotlin.jvm.functions.Function1<Object, Object> {

    @Override
    public final Object invoke(Object value) {
        boolean p = (Boolean) value;
        PointerState owner2 = this.owner;
        if (owner2 != null) {
            owner2.active = p;
        }
        return kotlin.Unit.INSTANCE;
    }

    public PointerState owner;

}
