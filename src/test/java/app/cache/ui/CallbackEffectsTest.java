/*
 * Checks two coroutine classes that run a callback. Each invocation calls the callback once: one
 * TimeoutCoroutine run and two StorageRefreshEffect runs make three calls, and TimeoutCoroutine
 * returns Unit. When either is resumed with a failed Result, it rethrows that same exception
 * without calling the callback.
 */
package app.cache.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CallbackEffectsTest {
    @Test
    public void eachRunCallsTheCallbackOnce() {
        int[] calls = {0};
        TimeoutCoroutine timeout = new TimeoutCoroutine(() -> calls[0]++, null);
        assertSame(kotlin.Unit.INSTANCE, timeout.invoke(null, null));
        StorageRefreshEffect refresh = new StorageRefreshEffect(() -> calls[0]++, null);
        refresh.invoke(null, null);
        refresh.invoke(null, null);
        assertEquals(3, calls[0]);
    }

    @Test
    public void aFailedResultIsRethrownBeforeTheCallback() {
        int[] calls = {0};
        IllegalStateException failure = new IllegalStateException("failed");
        Object result = kotlin.ResultKt.createFailure(failure);
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new TimeoutCoroutine(() -> calls[0]++, null).l(result)));
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new StorageRefreshEffect(() -> calls[0]++, null).invokeSuspend(result)));
        assertEquals(0, calls[0]);
    }
}
