package app.dialog

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.galtador.IntentSink
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the tickets payment screen is opened with: the services it looks its router up in. */
class QuadSegment(dependencies: ServiceRegistry) : ScreenArgs(dependencies)

/** The screen's router ([navigation]) and the services its pushed screens take ([trip].route). */
class DialogSubscriptions(@JvmField val navigation: Backstack, @JvmField val trip: TripRoute)

/** The services a screen pushed from the tickets payment screen is opened with. */
class TripRoute(@JvmField val route: ServiceRegistry)

/**
 * The tickets payment screen's interactor. [socketStates] carries the state changes its work
 * produces, [uiActions] the user's actions (and the intents posted through [intents]), and
 * [actionReports] the failures its work meets.
 */
class ChatFlowParams(
    @JvmField val eventSource: MultiRoleHolder,
    @JvmField val paymentService: Any?,
) : ViewModelScope(), AddressStore {
    @JvmField
    val socketStates = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /** Held until the store collects them, so that an intent posted while the screen opens is not lost. */
    private val actionQueue = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    @JvmField
    val uiActions = actionQueue.receiveAsFlow()

    @JvmField
    val actionReports = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField
    val intents = IntentSink { actionQueue.trySend(it) }

    val subscriptions: DialogSubscriptions
        get() = DialogSubscriptions(eventSource.c as Backstack, TripRoute((eventSource.b as QuadSegment).dependencies))

    /** Runs [action] of the screen's work; a failure goes to [actionReports] instead of the caller. */
    suspend fun perform(action: suspend () -> Unit) {
        try {
            action()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            actionReports.emit(e)
        }
    }

    /** Leaves the screen: its router drops the top screen. */
    suspend fun exit() {
        subscriptions.navigation.popTop()
    }
}

/** The screen the session handlers work against: the tickets payment screen's interactor. */
typealias DialogScreen = ChatFlowParams
