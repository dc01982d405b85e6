/*
 * Holds an intercity ticket draft in which only departurePoint and type are required; the rest are
 * nullable, and ticketId defaults to null, so constructors may omit it.
 */
package app.model3

data class ClientBrameLinSharedModel(
    val departurePoint: TicketCitySharedModel,
    val destinationPoint: TicketCitySharedModel?,
    val departureDetails: TicketDepartureSharedModel?,
    val type: VehicleType2,
    val price: IntercityDraftPriceSharedModel?,
    val currencyInfo: CurrencyInfoSharedModel?,
    val seats: Int?,
    val departureTime: TicketDepartureTimeSharedModel?,
    val carBrand: String?,
    val comment: String?,
    val attachments: ArrayList<IntercityAttachmentSharedModel>?,
    val attachmentLimit: Int?,
    val ticketId: String? = null,
)
