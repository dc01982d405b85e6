/*
 * Requests an intercity ticket while the presenter shows loading and hands the ticket to the
 * presenter. On an ordinary exception it pushes an offline-error screen onto the back stack and
 * returns a failure.
 */
package intercity3

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.itinerary.fetch.RideRequestBuilder
import app.itinerary.fetch.TripUseCase
import app.model3.OrderAction
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.backstack.Backstack
import app.text.paint.SuspendWrapper
import errorstate.OfflineState
import screen.Channel2

internal class IntercityTicketHandler(
    private val presenter: Channel2,
    private val intercityUseCase: TripUseCase
) : ViewModelScope(), AddressStore, app.intercity.store.TicketRequestSender {
    /** The dialog's presenter, whose router is the app's back stack. */
    val router: Channel2 get() = presenter

    /** The dialog's Create: the ticket request, its outcome reported by [execute]. */
    override suspend fun send() {
        execute()
    }


    /**
     * send calls this and ignores the Result, so failures surface only through the pushed error
     * screen.
     */
    @JvmName("execute") // InvokeContinuation resumes it by this name
    suspend fun execute(): Result<Unit> {
        return try {
            presenter.setLoading(true)
            val builder = RideRequestBuilder(intercityUseCase)
            SuspendWrapper(builder::invoke)
            val ticket = builder()
            // A ticket that is not an OrderAction throws ClassCastException here, which takes the
            // failure path.
            presenter.onTicketCreated(ticket as OrderAction)
            Result.success(Unit)
        } catch (exception: kotlin.coroutines.cancellation.CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            val key = ContainerProvider.getContainer()
            // Requires presenter.args to be Args and the router to be a Backstack, or the cast
            // throws out of this catch.
            val request = NavigationRequest(OfflineState(exception.stackTraceToString()), (presenter.args as Args).navigationDependencies)
            val value = presenter.router
            (value as Backstack).pushToTop(key, request)
            Result.failure(exception)
        } finally {
            presenter.setLoading(false)
        }
    }
}
