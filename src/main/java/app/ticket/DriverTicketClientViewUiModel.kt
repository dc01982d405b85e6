/*
 * Holds one ticket's display values as immutable fields; seats, departure date, comment and phone
 * may be null.
 */
package app.ticket

data class DriverTicketClientViewUiModel(
    val ticketId: String,
    val route: String,
    val icon: DriverIconUiModel,
    val salonPrice: IntercityPriceUiModel,
    val slotPrice: IntercityPriceUiModel,
    val seats: String?,
    val carBrand: String,
    val departureDate: DateTimeUiModel?,
    val creationDate: DateTimeUiModel,
    val comment: String?,
    val phone: String?
)
