package app.counter

/** An item with how many of it are chosen; the counts are summed for the total. */
interface ItemCounter {
    val count: Int
}
