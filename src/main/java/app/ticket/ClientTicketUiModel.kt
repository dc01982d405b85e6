/*
 * Holds a client ticket's editable fields, status, price model and scroll position; as a data
 * class, its equality covers every constructor property.
 */
package app.ticket

import app.photo2.Photo

data class ClientTicketUiModel(
    val departureAddress: ExtendedAddressUiModel?,
    val destinationAddress: AddressUiModel?,
    val type: TicketType,
    val intercityDate: IntercityDate?,
    val departureTime: DepartureTimeUiModel?,
    val status: RequestStatus,
    val priceUiModel: IntercityPriceUiModel,
    val price: String?,
    val currencySymbol: String?,
    val seatsCount: Int?,
    val carBrand: String?,
    val comment: String?,
    val attachments: List<Photo>,
    val attachmentLimit: Int?,
    val creationDateTime: String?,
    val expireDateTime: String?,
    val firstVisibleItemPosition: Int = 0,
    val firstVisibleItemOffset: Int = 0,
) {
    /**
     * A null price makes price?.isNotBlank() null, and null == true is false, so a missing price
     * and a blank price both leave the ticket incomplete.
     */
    val isComplete : Boolean get() = departureAddress != null
            && destinationAddress != null
            && intercityDate != null
            && price?.isNotBlank() == true
}
