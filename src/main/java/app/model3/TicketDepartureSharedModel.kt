/*
 * Both rawText and position are nullable, so either, both or neither may be set.
 */
package app.model3

data class TicketDepartureSharedModel(
    val rawText: String?,
    val position: PositionSharedModel?
)
