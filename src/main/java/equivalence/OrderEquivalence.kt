package equivalence

/**
 * The equivalence tests of the order screen's flows.
 * 20: pickup point lists are the same when they are equal element by element.
 */
class OrderEquivalence(private val kind: Int, private val owner: Any?) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        20 -> (old as List<*>?).orEmpty() == (new as List<*>?).orEmpty()
        else -> old == new
    }
}
