package app.compose.render

/**
 * The key of a lazy list's item at an index: [key] applied to that entry of [items]. Kinds 27 and
 * 28 (the order panel's incompatible options rows) both key their rows this way.
 */
class ItemKeyLambda(
    @JvmField val kind: Int,
    @JvmField val key: Function1<Any?, Any?>,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        27, 28 -> key(items[index])!!
        else -> key(items[index])!!
    }
}
