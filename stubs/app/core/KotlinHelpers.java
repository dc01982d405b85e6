// Stands in for kotlin.LazyKt.lazy and kotlin.ResultKt.throwOnFailure under the name R8 gave them in app.core; hands on to them.
package app.core;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static <T> kotlin.Lazy<T> createLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
