package order2

/** What the order sheet's progress control sends. */
sealed interface OrderIntent {
    /** Open or close the sheet; [progress] is how far it is open, from 0 to 1. */
    class ToggleSheet(@JvmField val progress: Float) : OrderIntent
}
