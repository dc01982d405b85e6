/*
 * Editor action carrying an ExtendedAddressUiModel as the departure address.
 */
package app.bramelin

import app.ticket.ExtendedAddressUiModel

data class SetDepartureAddress(
    val address: ExtendedAddressUiModel
): EditorAction()
