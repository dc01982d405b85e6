package app.navigation6

import app.events3.AddressStore
import kotlin.coroutines.cancellation.CancellationException

/** What a screen runs in: the router (a Backstack) it was opened on, and the dependencies it was pushed with. */
class ScreenHolder(@JvmField val context: Any?, @JvmField val navigationDependencies: app.bottomsheet.ServiceRegistry)

/**
 * The sync loop's interactor: waits until the app is ready; the result says whether the back stack
 * is to be cleared once it is, and fails when getting ready failed.
 */
class ScreenState(
    @JvmField val holder: ScreenHolder,
    private val ready: suspend () -> Boolean,
    /** Seconds the loop waits after a successful sync before the next one; 0 for none. */
    @JvmField val retryDelay: Int = 0,
) : app.events3.IncomingPublicEvent(), AddressStore {
    /** The carpool service the tickets' details are loaded from; set by the screen's factory. */
    lateinit var repository: app.valderex.PrinonoService

    /** The user's carpool tickets as the list shows them; a ticket's details are reloaded into it in place. */
    @JvmField val tickets = kotlinx.coroutines.flow.MutableStateFlow<List<app.rennero.UserPrinonoTicket>>(emptyList())

    /** Waits [seconds] seconds. */
    suspend fun awaitTimeout(seconds: Long) = kotlinx.coroutines.delay(seconds * 1000)

    suspend fun awaitReady(): Result<Boolean> = try {
        Result.success(ready())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
