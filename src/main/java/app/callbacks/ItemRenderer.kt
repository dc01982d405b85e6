package app.callbacks

/**
 * Lazy-list key lambdas: the key of the item at an index is [keyOf] applied to that item of
 * [items]. Every kind keys its list the same way; only the captured key function differs.
 */
class ItemRenderer(val kind: Int, val keyOf: (Any?) -> Any?, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}
