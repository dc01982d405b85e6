package app.clicks

/** Click lambdas that hand a tap on to the action they were built with; kind 1 runs a no-argument click action. */
class ClickForwarder(
    private val kind: Int,
    private val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        @Suppress("UNCHECKED_CAST")
        1 -> (target as () -> Any?).invoke()
        else -> throw IllegalArgumentException("click kind $kind")
    }
}
