package app.history.interactor

/** The time picker's result handler on the trip history: kind 0 hands the time picked to the callback it wraps. */
class PickerCallback(private val kind: Int, private val callback: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)
}
