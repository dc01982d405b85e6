package app.booking

import app.model3.PrinonoAddressSharedModel
import app.model3.PrinonoAddressesRequestSharedModel
import app.model3.UserPrinonoTicketSharedModel
import app.rennero.UserPrinonoTicket
import app.ui5.toTripSummary
import kotlinx.coroutines.CoroutineScope

/** Finds the carpool addresses around the request's point (the sync runs it on the IO dispatcher). */
internal class RelativeArcSegment(
    private val viewModel: PrinonoViewModel,
    private val request: PrinonoAddressesRequestSharedModel,
) : suspend (CoroutineScope) -> List<PrinonoAddressSharedModel> {
    override suspend fun invoke(scope: CoroutineScope): List<PrinonoAddressSharedModel> =
        viewModel.prinonoUseCase.repository.loadCurrencies(request)
}

/** Maps one of the user's tickets as the server sends it to the screen's model. */
internal class RelativeCubicSegment(
    private val resource: UserPrinonoTicketSharedModel,
) : suspend (CoroutineScope) -> UserPrinonoTicket {
    override suspend fun invoke(scope: CoroutineScope): UserPrinonoTicket = resource.toTripSummary()
}
