package app.rennero

/**
 * Both addresses may be null; prinonoDetails and availableTickets are untyped lists compared
 * element by element.
 */
data class PrinonoCreatedTicketInfo(
    val id: Long,
    val departureAddress: TripItem?,
    val destinationAddress: TripItem?,
    val date: PrinonoDate,
    val selectedTicketType: TransportType,
    val prinonoDetails: List<*>,
    val availableTickets: List<*>,
    val currencyInfo: CurrencyInfo
)
