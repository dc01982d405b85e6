package app.callbacks

/**
 * Lazy-list content types for [items]: these lists give no content type, so every item answers
 * null and all items share one type.
 */
class ContentTypeProvider(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
