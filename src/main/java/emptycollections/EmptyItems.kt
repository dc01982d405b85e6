package emptycollections

/** The one empty list the screens' states start with. */
object EmptyItems {
    @JvmField
    val instance: List<Nothing> = emptyList()
}
