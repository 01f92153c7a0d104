// Stand-in for kotlin.ResultKt.throwOnFailure under its generated name; hands on to it.
package core;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
