package app.jalsaren

import app.backstack.Backstack
import app.destinations.OnlineState
import app.dispatch2.UpstreamCollector
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.PrinonoService
import app.rennero.Client
import app.rennero.Driver
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.PrinonoRecord
import app.rennero.RideChoice
import app.metadata.MultiTypeHolder
import app.model3.SharedException
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.log.Logger2
import app.model3.ErrorCode
import app.ui5.toBrameLin
import app.ui5.toTicketDetails
import app.valderex.FetchTicketCall
import app.valderex.FetchTicketStatusCall
import app.ui5.toBookingModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Holds one prinono request; the mode is fixed from the record's subtype at construction and
 * never changes, even if routeInfo is reassigned.
 */
internal class PrinonoRequestViewModel(
    val host: MultiTypeHolder,
    val prinonoUseCase: PrinonoService,
    val passengerCount: Int?,
    request: PrinonoRecord
) : ViewModelScope(), AddressStore {

    val timestamp: Long = request.ticketId
    /**
     * Client maps to I_WILL_GO and Driver to I_WILL_TAKE; a new PrinonoRecord subtype must be
     * added here for this when to compile.
     */
    val mode: RideChoice = when (request) {
        is Client -> RideChoice.I_WILL_GO
        is Driver -> RideChoice.I_WILL_TAKE
    }

    val state = MutableStateFlow(request.toBookingModel())
    val stateView = state

    var routeInfo: PrinonoRecord = request
    /**
     * Throws ClassCastException during construction if the host's slots hold other types.
     */
    val navigator: UpstreamCollector = host.second as UpstreamCollector
    val routeInfoHolder: MappingFlow = host.third as MappingFlow

    suspend fun sendRequest(token: PrinonoCreatedTicketInfo, canceled: Boolean) {
        when (mode) {
            RideChoice.I_WILL_GO -> {
                withContext(Dispatchers.IO) { prinonoUseCase.goWithDriver(token, canceled) }
            }

            RideChoice.I_WILL_TAKE -> {
                withContext(Dispatchers.IO) { prinonoUseCase.takePassenger(token, canceled) }
            }
        }
    }

    /**
     * The delay runs inside the IO context, so an exception from delay or refresh goes to
     * handleError.
     */
    suspend fun waitAndRun(delay: Long) {
        try {
            withContext(Dispatchers.IO) {
                delay(delay)
                // A client's request is read again as the client ticket, a driver's as the driver ticket.
                routeInfo = if (mode == RideChoice.I_WILL_GO) FetchTicketCall(prinonoUseCase, timestamp)().toBrameLin()
                    else FetchTicketStatusCall(prinonoUseCase, timestamp)().toTicketDetails()
                state.value = routeInfo.toBookingModel()
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Exception) {
            Logger2.instance.also { app.log.Logger2.clearLogs() }
            handleError(throwable)
        }
    }

    /**
     * Only a SharedException of type CONNECTION_LOST navigates, pushing OnlineState on top; every other
     * case is reported and stays on this screen.
     */
    fun handleError(throwable: Exception) {
        if (throwable is SharedException) {
            when (throwable.exceptionType) {
                // host.first must be a PrinonoParams here, or this throws.
                ErrorCode.CONNECTION_LOST -> (host.fourth as Backstack).pushToTop(
                    ContainerProvider.getContainer(),
                    NavigationRequest(OnlineState, (host.first as PrinonoParams).navigationDependencies)
                )
                else -> host.reportStackTrace(throwable.shortInfo)
            }
        } else host.reportStackTrace(ff0.a_2.e(throwable))
    }
}
