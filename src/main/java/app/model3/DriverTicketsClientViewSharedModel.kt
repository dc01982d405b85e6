/*
 * Wraps the list of driver tickets shown in the client view.
 */
package app.model3

data class DriverTicketsClientViewSharedModel(
  val data: List<DriverTicketClientViewSharedModel>,
)
