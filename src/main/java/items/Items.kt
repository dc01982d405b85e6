package items

/** A list item shown as a card: its id and its horizontal position on screen (null until laid out). */
data class CardItem(val id: String, val xLocation: Float? = null)

/** A list item shown as a chip. */
data class ChipItem(val id: String, val xLocation: Float? = null)

/** A list item shown as a row. */
data class RowItem(val id: String, val xLocation: Float? = null)

/** A list item shown as a tile. */
data class TileItem(val id: String, val xLocation: Float? = null)

/** A group of list items, opened as a whole. */
data class GroupItem(val id: String, val items: List<Any> = emptyList())
