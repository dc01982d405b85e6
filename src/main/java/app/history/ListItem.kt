package app.history

/** A ride in the history list with its route: the points, the addresses and their names; a personal [History] or a [Family] member's. */
sealed class ListItem {
    abstract val allPoints: ArrayList<ro.GpsPosition>?
    abstract val addresses: ArrayList<Address>
    abstract val departureAddressName: String?
    abstract val destinationAddressName: String?
}
