package historyscreen

/** Asks to order the ride [id] again, from the location [xLocation] it was taken at. */
data class ItemRepeated(val id: String, val xLocation: String)
