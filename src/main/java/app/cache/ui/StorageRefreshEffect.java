/*
 * Wraps a refresh callback in a coroutine body that calls it once per run and then completes.
 */
package app.cache.ui;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.SuspendingLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StorageRefreshEffect extends SuspendingLambda implements Function2<Object, Object, Object> {
    public final Function0 refresh;

    public StorageRefreshEffect(Function0 refresh, Continuation continuation) {
        super(2, continuation);
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance bound to the given continuation and runs its body at once with
        // Unit; the body never suspends, so the callback runs before invoke returns.
        StorageRefreshEffect effect = (StorageRefreshEffect) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StorageRefreshEffect(this.refresh, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        this.refresh.invoke();
        return Unit.INSTANCE;
    }
}
