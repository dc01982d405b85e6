package app.callbacks

/** The time picker's result handler: kind 23 hands the time picked to the date callback it wraps. */
class CallbackWrapper(private val kind: Int, private val callback: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)
}
