// Stands in for kotlin.ResultKt (Result helpers used by coroutine state machines) under the name the map
// screen's jobs call; hands on to it.
package app.coroutine1;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
