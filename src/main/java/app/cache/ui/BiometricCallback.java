package app.cache.ui;

/**
 * Maps both outcomes onto callback as (flag, message): failure sends false with the error text,
 * and success sends true with null.
 */
public final class BiometricCallback extends V0.c_2 {
    public final c3.e_2 callback;

    public BiometricCallback(c3.e_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void m0(CharSequence errString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errString, "errString");
        Boolean bool = Boolean.FALSE;
        String message = errString.toString();
        this.callback.g(bool, message);
    }

    @Override
    public final void n0(q.p_2 result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.callback.g(Boolean.TRUE, null);
    }
}
