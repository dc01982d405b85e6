/*
 * Groups departure address, optional destination, ticket type and optional date into one value.
 */
package app.ticket

data class DriverTicketsShowcaseRequestUiModel(
    val departureAddress: ExtendedAddressUiModel,
    val destinationAddress: AddressUiModel?,
    val type: TicketType,
    val date: IntercityDate?
)
