package app.booking

import app.rennero.PrinonoCreationData
import app.rennero.PrinonoData
import app.rennero.TransportType

/**
 * Has no mode check, so through updatePrinonoData it sets the same ticket type in every mode's
 * entry.
 */
internal class PrinonoTypesCopier(private val ticketType:TransportType) : (PrinonoData) -> PrinonoData {
    override fun invoke(h:PrinonoData):PrinonoData =
        h.copy(
            selectedTicketType = ticketType
        )
}

/**
 * Does the same for creation data.
 */
internal class PrinonoCreationTypesCopier(private val ticketType:TransportType) : (PrinonoCreationData) -> PrinonoCreationData {
    override fun invoke(h:PrinonoCreationData):PrinonoCreationData =
        h.copy(
            selectedTicketType = ticketType
        )
}
