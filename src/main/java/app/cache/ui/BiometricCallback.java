/*
 * Adapts the two result overrides of V0.c_2 into one Function2 callback: m0 sends false with the
 * error text as a String, and n0 sends true with a null message, which is the pair
 * AuthResultHandler reads.
 */
package app.cache.ui;

public final class BiometricCallback extends V0.c_2 {
    public final kotlin.jvm.functions.Function2 callback;

    public BiometricCallback(kotlin.jvm.functions.Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void m0(CharSequence errString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errString, "errString");
        Boolean bool = Boolean.FALSE;
        String message = errString.toString();
        this.callback.invoke(bool, message);
    }

    @Override
    public final void n0(q.p_2 result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.callback.invoke(Boolean.TRUE, null);
    }
}
