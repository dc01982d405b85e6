/*
 * Holds the fields of a ticket form as nullable values, along with the list's scroll position, and
 * derives two flags from them.
 */
package app.ticket

import app.photo2.Photo

data class ClientBrameLinUiModel(
    val departureAddress: ExtendedAddressUiModel?,
    val destinationAddress: AddressUiModel?,
    val type: TicketType,
    val currencyInfo: CurrencyInfoUiModel?,
    val intercityDate: IntercityDate?,
    val departureTime: DepartureTimeUiModel?,
    val price: String?,
    val seatsCount: Int?,
    val carBrand: String?,
    val comment: String?,
    val attachments: List<Photo>?,
    val attachmentLimit: Int?,
    val firstVisibleItemPosition: Int = 0,
    val firstVisibleItemOffset: Int = 0,
) {
    val isCargo : Boolean get() = type == CargoKind || type == DeliveryKind || type == CargoType

    /**
     * The model is complete only with both addresses, a date and a price that has non-space text;
     * for example, price "  " gives false, and departureTime and seatsCount are never checked.
     */
    val isComplete : Boolean
    get() {
        return departureAddress != null
                && destinationAddress != null
                && intercityDate != null
                && !price.isNullOrBlank()
    }
}
