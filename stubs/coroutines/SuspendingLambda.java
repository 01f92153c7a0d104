// Stand-in for Kotlin's suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda) under another
// generated name: create(value, completion) hands on to create(completion, value).
package coroutines;

import continuations.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendingLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Resumable {
    public SuspendingLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        if (completion == null || completion instanceof Resumable) {
            return (Continuation) create((Resumable) completion, value);
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return (Continuation) create(new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        }, value);
    }
}
