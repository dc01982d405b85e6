package app.history

/** A past trip as its history card shows it: when (date and time), where from, and what it cost. */
data class TripHistory(
    val dateLabel: String,
    val timeLabel: String,
    val address: String,
    val finalPrice: String,
)
