// Stand-in for Kotlin's suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda): create hands
// on to j(completion, value) and invokeSuspend to l(result).
package W2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements U2.d_2 {
    public i_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract U2.d_2 j(U2.d_2 completion, Object value);

    public abstract Object l(Object result) throws Exception;

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) j(wrap(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return l(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>sneaky(e);
        }
    }

    /** A completion from Kotlin code is seen through the generated Continuation name. */
    static U2.d_2 wrap(Continuation<?> completion) {
        if (completion == null || completion instanceof U2.d_2) {
            return (U2.d_2) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new U2.d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
