package app.network

/** The outcome of a ticket-cost request: loaded, or failed with [Error]. */
abstract class ClientTicketCostNetworkModel {
    data class Loaded(val cost: String) : ClientTicketCostNetworkModel()
    data object Error : ClientTicketCostNetworkModel()
}
