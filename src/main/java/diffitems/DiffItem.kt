package diffitems

/** An item of a list that is diffed by its [id]: two items with the same id are the same item. */
interface DiffItem {
    val id: Any?
}
