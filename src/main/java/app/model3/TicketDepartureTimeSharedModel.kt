/*
 * Departure time as optional date-time text and an optional window label.
 */
package app.model3

data class TicketDepartureTimeSharedModel(val dateTime: String?, val label: TimeWindow?)
