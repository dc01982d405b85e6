/*
 * One driver ticket as a client sees it: route, driver icon, salon and slot prices, departure time
 * and contact phone.
 */
package app.model3

data class DriverTicketClientViewSharedModel(
  val ticketId: String,
  val route: TicketRouteSharedModel,
  val icon: DriverIconSharedModel,
  val salonPrice: PriceSharedModel,
  val slotPrice: PriceSharedModel,
  val seats: Int?,
  val carBrand: String,
  val departureTimeSharedModel: TicketDepartureTimeSharedModel,
  val creationDt: String,
  val comment: String?,
  val phone: String,
)
