/*
 * Canceled entry for a named member whose time may be null; getLabel returns the id.
 */
package app.history

data class CanceledFamilyHistoryItem(
    val id: String, val memberName: String,
    val time: String?, val xLocation: String, val offset: String
) : Label() {
    override fun getLabel(): String = id
}
