package app.compose.render

/**
 * The key of a lazy list's row by its index: [selector] applied to the row's item (R8 lambda group;
 * [kind] 13: the address list, keyed by each address's key).
 */
class ItemKeyProvider(private val kind: Int, private val selector: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index]) ?: index
}
