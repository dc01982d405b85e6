@file:JvmName("FF0")
// Stand-in for R8-renamed kotlin stdlib names (obfuscated package ff0): Pair's members, the boxed Result,
// and the top-level functions that R8 merged into ff0.a_2 / ff0.w_2. Everything hands on to the stdlib.
package ff0

val <A, B> Pair<A, B>.a: A get() = first
val <A, B> Pair<A, B>.b: B get() = second

/** ff0.n_2(value): boxes a raw result value as a kotlin.Result (R8 kept the box constructor under this name). */
fun n_2(value: Any?): Any = Result.success(value)

object a_2 {
    /** ResultKt.throwOnFailure */
    @JvmStatic
    fun f(result: Any?) {
        // The raw value is the inside of a kotlin.Result: a failure throws its exception.
        Result.success(result).getOrThrow()
    }

    /** lazy(initializer) */
    @JvmStatic
    fun <T> d(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** lazy(mode, initializer) */
    @JvmStatic
    fun <T> c(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** Throwable.stackTraceToString() */
    @JvmStatic
    fun e(throwable: Throwable): String = throwable.stackTraceToString()
}

object w_2 {
    /** ULong.hashCode-impl */
    @JvmStatic
    fun a(value: Long): Int = value.hashCode()
}
