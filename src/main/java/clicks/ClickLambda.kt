package clicks

/** Click handlers that hand a click to the callback they capture (kinds 4: a banner, 20: a profile card); the click carries no value of its own. */
class ClickLambda(private val kind: Int, private val callback: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (callback as (Any?) -> Any?).invoke(Unit)
        return Unit
    }
}
