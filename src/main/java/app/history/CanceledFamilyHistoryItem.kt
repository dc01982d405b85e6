package app.history

/**
 * Unlike the personal canceled item, time may be null here.
 */
data class CanceledFamilyHistoryItem(
    override val id: String, val memberName: String,
    val time: String?, val xLocation: String, val offset: String
) : Label()
