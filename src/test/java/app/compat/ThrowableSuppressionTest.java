/*
 * Checks that ThrowableSuppression.addSuppressedMethod, invoked reflectively on one throwable with
 * another, leaves exactly that other throwable in getSuppressed().
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ThrowableSuppressionTest {
    @Test
    public void addSuppressedIsFoundAndAddsTheSuppressedThrowable() throws Exception {
        Throwable main = new Throwable("main");
        Throwable other = new Throwable("other");
        ThrowableSuppression.addSuppressedMethod.invoke(main, other);
        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
    }
}
