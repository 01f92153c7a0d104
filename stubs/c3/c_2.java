// Stand-in for kotlin.jvm.functions.Function1: invoke hands on to i().
package c3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
