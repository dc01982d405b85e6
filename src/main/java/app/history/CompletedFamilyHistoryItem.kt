/*
 * Finished entry for a named member, with price and optional endpoint addresses; time may be null
 * and getLabel returns the id.
 */
package app.history

data class CompletedFamilyHistoryItem(
    val id: String,
    val memberName: String,
    val time: String?,
    val xLocation: String,
    val offset: String,
    val price: String,
    val departureAddress: String?,
    val destinationAddress: String?,
    ) : Label() {
    override fun getLabel(): String = id
}
