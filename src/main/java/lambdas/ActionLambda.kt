package lambdas

/** No-argument action (R8 lambda group); [kind] 3 tells [onSelect] a parked scooter row was clicked. */
class ActionLambda(private val kind: Int, private val onSelect: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> onSelect(Unit)
    }
}
