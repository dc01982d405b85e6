package app.bramelin

import app.ticket.AddressUiModel

/**
 * Editor action carrying the destination address; null clears it.
 */
data class SetColorAction(
    val address: AddressUiModel?,
): EditorAction()
