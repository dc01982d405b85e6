// Stands in for kotlin.ResultKt.throwOnFailure and kotlin.LazyKt.lazy under the name R8 gave them in app.result; hands on to them.
package app.result;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
