package itemclicks

/** A click on an "add" row (kind 3): hands the row's target to the callback. */
class ItemClickLambda(private val target: Any?, private val callback: (Any?) -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        callback(target)
        return Unit
    }
}
