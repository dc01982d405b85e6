package historyscreen

/** Asks to delete the ride [id] from the history. */
data class ItemDeleted(val id: String)
