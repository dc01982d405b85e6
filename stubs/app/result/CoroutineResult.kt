// Stands in for boxing a value into kotlin.Result (Result.box-impl), which Java cannot call by name.
package app.result

object CoroutineResult {
    /** The value (a success value or a failure) boxed as kotlin.Result. */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
