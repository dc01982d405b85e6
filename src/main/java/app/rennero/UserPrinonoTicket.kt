/*
 * Describes one ticket: origin and destination as id-name pairs, its PrinonoDate, transport tags
 * and mode, plus optional cost, currency, seats, comment and brand.
 */
package app.rennero

data class UserPrinonoTicket(
    val id: Long,
    val originId: Long,
    val origin: String,
    val destinationId: Long,
    val destination: String,
    val prinonoDate: PrinonoDate,
    val tags: List<TransportType>,
    val prinonoMode: RideChoice,
    val cost: String?,
    val currencySymbol: String?,
    val carSeats: Int?,
    val comment: String?,
    val carBrand: String?,
)
