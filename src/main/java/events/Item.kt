package events

/** A list item the user picked: its id and its horizontal position on screen. */
data class Item(val id: String, val xLocation: String)
