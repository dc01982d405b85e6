package app.rennero

/**
 * ticketTypes may hold null entries; firstVisibleItemPosition and firstVisibleItemOffset take part
 * in equality like other fields.
 */
data class PrinonoCreationData(
    val prinonoMode: RideChoice,
    val ticketTypes: List<TransportType?>,
    val selectedTicketType: TransportType,
    val departureAddress: TripItem?,
    val destinationAddress: TripItem?,
    val date: PrinonoDate,
    val prinonoDetails: List<*>,
    val firstVisibleItemPosition: Int,
    val firstVisibleItemOffset: Int
)
