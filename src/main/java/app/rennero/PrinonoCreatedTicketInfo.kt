package app.rennero

/**
 * Both addresses may be null; availableTickets is an untyped list; both lists are compared
 * element by element.
 */
data class PrinonoCreatedTicketInfo(
    val id: Long,
    val departureAddress: TripItem?,
    val destinationAddress: TripItem?,
    val date: PrinonoDate,
    val selectedTicketType: TransportType,
    val prinonoDetails: List<TransportBase>,
    val availableTickets: List<*>,
    val currencyInfo: CurrencyInfo
)
