package app.rennero

/**
 * ticketTypes may hold null entries; firstVisibleItemPosition and firstVisibleItemOffset (0 until the
 * list is scrolled) take part
 * in equality like other fields.
 */
data class PrinonoCreationData(
    val prinonoMode: RideChoice,
    val ticketTypes: List<TransportType?>,
    val selectedTicketType: TransportType,
    val departureAddress: TripItem?,
    val destinationAddress: TripItem?,
    val date: PrinonoDate,
    val prinonoDetails: List<TransportBase>,
    val firstVisibleItemPosition: Int = 0,
    val firstVisibleItemOffset: Int = 0
)
