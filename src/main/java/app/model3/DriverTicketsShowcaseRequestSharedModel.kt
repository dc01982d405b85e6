/*
 * Driver ticket search request; destination and date may be null.
 */
package app.model3

data class DriverTicketsShowcaseRequestSharedModel(
    val departurePoint: TicketCitySharedModel,
    val destinationPoint: TicketCitySharedModel?,
    val type: VehicleType2,
    val date: String?
)
