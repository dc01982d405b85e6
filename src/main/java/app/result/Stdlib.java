package app.result;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin standard-library calls used from Java.
 */
public final class Stdlib {
    private Stdlib() {
    }

    public static kotlin.Lazy lazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * Rethrows the failure a resumed coroutine was handed, if it was handed one.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
