package support

/**
 * A callback without captures; kind picks what it does. Kind 22: the cancel flow's start needs
 * nothing of the tracking screen.
 */
class IndexedLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            22 -> Unit
            else -> throw IllegalStateException("no callback kind $kind")
        }
    }
}
