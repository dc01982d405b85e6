package lambdas

/**
 * Click callbacks that hand the click on to a captured callback; [kind] selects which.
 * Kind 10: the add-card row passes the click to its performIntent.
 */
class ForwardingAction(private val kind: Int, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> (target as () -> Unit).invoke()
            else -> throw IllegalStateException("ForwardingAction kind $kind")
        }
    }
}
