package retry

/** A no-connection screen's retry (kind 11): hands the retry to the screen's callback. */
class RetryLambda(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        callback(Unit)
        return Unit
    }
}
