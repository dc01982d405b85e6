package app.order.interactor

/**
 * The time picker's result handler on the ticket screens: kinds 0 and 26 hand the time picked to the
 * callback they wrap.
 */
class SendCodeDestination(private val kind: Int, private val callback: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)
}
