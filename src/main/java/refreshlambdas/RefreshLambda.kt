package refreshlambdas

/** A pull-to-refresh screen's refresh (kind 2: the pull gesture, 3: the offline screen's retry): hands it to the screen's callback. */
class RefreshLambda(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        callback(Unit)
        return Unit
    }
}
