package app.slot

/**
 * The content type of a lazy list's row by its index (R8 lambda group; [kind] 16 and 17: the address
 * lists, whose rows all share the default content type, none).
 */
class SlotOffsetFunction(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The row must exist; its content type is the list's default.
        items[index]
        return null
    }
}
