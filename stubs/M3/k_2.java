// Stand-in for a generated lambda: hands the captured value to the callback.
package M3;

public final class k_2 implements c3.a_2 {
    private final c3.c_2 callback;
    private final Object value;

    public k_2(c3.c_2 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object a() {
        return callback.i(value);
    }
}
