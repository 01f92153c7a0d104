// Stand-in for Kotlin's result check of a resumed coroutine (kotlin.ResultKt.throwOnFailure).
package Q2;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
