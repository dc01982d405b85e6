package callbacks

/**
 * Click callback of a list row (R8 lambda group): [kind] 1 hands the menu option ([second]) on,
 * kind 3 the goal ([first]) on to [onSelect].
 */
class ItemClickCallback(
    private val onSelect: (Any?) -> Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> onSelect(second)
        else -> onSelect(first)
    }
}
