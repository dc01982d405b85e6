/*
 * Immutable intercity ticket request: route, departure details, currency, price, departure time
 * and attachments are required, while seats, carBrand and comment are nullable.
 */
package app.model3

/**
 * The two date-time fields default to null, yet as constructor properties they still count in
 * equals and copy.
 */
data class ClientTicketRequestSharedModel(
    val ticketId: String,

    val route: TicketRouteSharedModel,
    val departureDetails: TicketDepartureSharedModel,

    val type: VehicleType2,
    val state: StashState,

    val currencyInfo: CurrencyInfoSharedModel,
    val price: IntercityDraftPriceSharedModel,
    val seats: Int?,
    val departureTime: TicketDepartureTimeSharedModel,
    val carBrand: String?,
    // Left null; only appear in toString and hashCode
    val creationDateTime: String? = null,
    val expireDateTime: String? = null,
    val comment: String?,
    val attachments: ArrayList<IntercityAttachmentSharedModel>,
)
