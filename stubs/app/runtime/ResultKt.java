// Stands in for kotlin.ResultKt and kotlin.LazyKt (Result and lazy helpers); hands on to it.
// Delegates to app.core.ResultKt, the fullest copy of this stand-in.
package app.runtime;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        app.core.ResultKt.throwOnFailure(result);
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return app.core.ResultKt.lazy(initializer);
    }
}
