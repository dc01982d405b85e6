// Stands in for kotlin.ResultKt.throwOnFailure under the name R8 gave it in app.base; hands on to it.
package app.base;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void rethrowFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
