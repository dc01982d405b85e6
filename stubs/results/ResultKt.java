// Stands in for kotlin.ResultKt (Result helpers used by coroutine state machines); hands on to it.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
