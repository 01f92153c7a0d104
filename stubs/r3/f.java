// Stand-in for kotlinx.coroutines.flow.FlowCollector under its generated name: emit hands on to c().
package r3;

import kotlin.coroutines.Continuation;

public interface f extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object c(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return c(value, continuation);
    }
}
