/*
 * Immutable city value: name and country required, position nullable.
 */
package app.model3

data class TicketCitySharedModel(
    val name: String,
    val country: String,
    val position: PositionSharedModel?
)
