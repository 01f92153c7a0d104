package app.input;

public final class PointerStateSetter implements c3.c_2 {

    @Override
    public final Object i(Object value) {
        boolean p = (Boolean) value;
        PointerState owner2 = this.owner;
        if (owner2 != null) {
            owner2.active = p;
        }
        return kotlin.Unit.INSTANCE;
    }

    public PointerState owner;

}
