/*
 * Editor action carrying a nullable ClientBrameLinUiModel together with untyped driver tickets.
 */
package app.bramelin

import app.ticket.ClientBrameLinUiModel

data class SetBrameLinInfo(
    val ticketUiModel: ClientBrameLinUiModel?,
    val driverTickets: List<Any?>,
): EditorAction()
