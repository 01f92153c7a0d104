// Stand-in for kotlinx.coroutines.flow.FlowCollector under its generated name: emit hands on to c().
package r3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface f extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object c(Object value, U2.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (continuation instanceof U2.d_2) {
            return c(value, (U2.d_2) continuation);
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return c(value, new U2.d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        });
    }
}
