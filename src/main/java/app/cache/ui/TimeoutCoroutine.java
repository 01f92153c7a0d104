/*
 * A suspend lambda whose body runs callback once and then finishes. invoke uses j to build a fresh
 * copy bound to the given continuation, then runs that copy's body through l with Unit. l rethrows
 * a failed result before it reaches callback, so the callback never runs for a failure that was
 * passed in.
 */
package app.cache.ui;

public final class TimeoutCoroutine extends W2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 callback;

    public TimeoutCoroutine(kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        TimeoutCoroutine $completion = (TimeoutCoroutine) j((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        $completion.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy carries over callback and takes the new continuation; the scope argument is not
        // stored.
        return new TimeoutCoroutine(this.callback, continuation);
    }

    @Override
    public final Object l(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
