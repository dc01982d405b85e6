/*
 * Canceled entry with a required time; getName returns the id, not a display name.
 */
package app.history

data class CanceledPersonalHistoryItem(
    val id: String, val time: String,
    val xLocation: String, val offset: String
) : Title() {
    override fun getName(): String = id
}
