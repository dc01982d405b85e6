package app.ui.screen

/**
 * Lazy-list content types for [items]; the lists built with it give no content type, so each
 * item answers null whatever [kind] built it.
 */
class ItemTypeProvider(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
