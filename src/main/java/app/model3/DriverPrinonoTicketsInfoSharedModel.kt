/*
 * Wraps a list of Prinono ticket snapshots under a single data field.
 */
package app.model3

data class DriverPrinonoTicketsInfoSharedModel(
    val data: List<DriverPrinonoTicketInfoSharedModel>,
)
