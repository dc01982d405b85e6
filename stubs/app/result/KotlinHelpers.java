// Stands in for kotlin.ResultKt.throwOnFailure under the name R8 gave it in app.result; hands on to it.
package app.result;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
