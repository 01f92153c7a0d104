/*
 * Suspending predicate over link events. invoke creates a fresh instance that holds the event as
 * its state, then runs it at once to report whether that event is a ConnectedEvent.
 */
package app.machine;

import kotlin.Unit;

import app.noise.ConnectedEvent;
import app.noise.LinkEvent;

public final class ConnectionFilter extends W2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ConnectionFilter(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        LinkEvent linkEvent = (LinkEvent) event;
        return ((ConnectionFilter) j((kotlin.coroutines.Continuation) continuation, linkEvent)).l(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object state) {
        // Each call builds its own instance, so separate uses never share a stored event.
        ConnectionFilter filter = new ConnectionFilter(2, continuation);
        filter.state = state;
        return filter;
    }

    @Override
    public final Object l(Object result) {
        // A failed resume result is rethrown before the type check runs.
        kotlin.ResultKt.throwOnFailure(result);
        return (LinkEvent) this.state instanceof ConnectedEvent;
    }

    public Object state;
}
