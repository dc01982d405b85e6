/*
 * Finished entry with price and optional endpoint addresses; unlike the member variant, time is
 * required and getName returns the id.
 */
package app.history

data class CompletedPersonalHistoryItem(
    val id: String,
    val time: String,
    val xLocation: String,
    val offset: String,
    val price: String,
    val departureAddress: String?,
    val destinationAddress: String?,
) : Title() {
    override fun getName(): String = id
}
