/*
 * Wraps a list of client tickets under one data field.
 */
package app.model3

data class ClientTicketsSharedModel(val data: List<ClientTicketSharedModel>)
