package app.ui.screen

/**
 * The content type of a lazy list's item at an index. Kinds 19 and 20 (the order panel's
 * incompatible options rows) give every row the same, unnamed type (null), as a plain items() call does.
 */
class ItemContentTypeLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        19, 20 -> null
        else -> null
    }
}
