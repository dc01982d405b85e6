package app.scooter.events

import app.model3.BaseResult
import app.model3.StartEventModel
import app.order.intent.ActionBase
import app.order.intent.AlwaysUnequalBase
import app.order.intent.BonusesAction
import app.order.intent.NameBase
import app.order.intent.PayloadBaseG
import app.order.intent.StateBase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared event bus. Each flow's buffer size and overflow policy decide what a slow or absent
 * collector loses.
 */
class ScooterEventHub {

    // Events
    val actionEvents = MutableSharedFlow<PayloadBaseG>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val bookingEvents = MutableSharedFlow<Any>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val kmmEvents = MutableSharedFlow<StartEventModel>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Replay 1 hands the latest screen event to late collectors. With one extra slot, a third
     * pending event evicts the oldest.
     */
    val screenEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * No overflow policy means SUSPEND: once replay plus 100 slots are full for a slow collector,
     * tryEmit returns false and emit suspends.
     */
    val errorEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 100)

    val notificationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val routeEvents = MutableSharedFlow<ActionBase?>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * SUSPEND: after five pending events tryEmit returns false and emit waits.
     */
    val sessionEvents = MutableSharedFlow<Any>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * Replay 1 gives each new collector the last tariff state.
     */
    val tariffEvents = MutableSharedFlow<StateBase>(replay = 1, extraBufferCapacity = 15, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val timerEvents = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The StateFlow is created on first access to .value and starts as null.
     */
    val userState = lazy { MutableStateFlow<Any?>(null) }

    val routeUpdates = MutableSharedFlow<AlwaysUnequalBase>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val showState = lazy { MutableStateFlow<NameBase?>(null) }

    val auxiliaryState = lazy { MutableStateFlow<Any?>(null) }

    val navigationState = lazy { MutableStateFlow<BonusesAction?>(null) }

    val locationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val updates = MutableSharedFlow<BaseResult>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The pickup-point requests (the tab and address the pickup points are wanted for). */
    val logEvents = MutableSharedFlow<app.order.intent.ServiceOffer>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val pushEvents = MutableSharedFlow<Any>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val syncEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val cacheEvents = MutableSharedFlow<Any>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val retryEvents = MutableSharedFlow<Any>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val stateEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val analyticsEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val debugEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The screens' notice that the service area changed. */
    val screenState = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Методы для отправки событий
    fun publishShowEvent(action: NameBase) {
        // Reading .value creates the StateFlow if needed. StateFlow tryEmit always succeeds, keeps
        // only the newest value and skips one equal to the current.
        showState.value.tryEmit(action)
    }

    /** Tracks a bonuses action: it is published like the navigation ones. */
    fun track(action: BonusesAction) = publishNavigation(action)

    fun publishNavigation(action: BonusesAction) {
        navigationState.value.tryEmit(action)
    }

    /**
     * This never suspends in practice, because updates drops the oldest of 100 pending results
     * instead.
     */
    suspend fun emitUpdate(result: BaseResult) {
        updates.emit(result)
    }

    fun sendKmmEvent(kmmEvent: StartEventModel) {
        kmmEvents.tryEmit(kmmEvent)
    }

    fun sendRouteUpdate(routeUpdateAction: AlwaysUnequalBase) {
        routeUpdates.tryEmit(routeUpdateAction)
    }

    fun sendNotification(action: ActionBase?) {
        routeEvents.tryEmit(action)
    }

    fun sendActionEvent(action: PayloadBaseG) {
        actionEvents.tryEmit(action)
    }

    fun sendTariffUpdate(tariffUpdateAction: StateBase) {
        tariffEvents.tryEmit(tariffUpdateAction)
    }

    /** An action for the order's tariffs (a re-estimate, ...): onto [actions], which the tariff use case follows. */
    fun dispatch(action: Any) = actions.post(action)

    /** The order events the order use case handles (orders to refresh, results to merge, ...). */
    val intents = EventChannel(MutableSharedFlow(extraBufferCapacity = 20, onBufferOverflow = BufferOverflow.DROP_OLDEST))

    /** Location requests for the location controller (true: updates wanted, false: stop them). */
    val locationActions = MutableSharedFlow<Any>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Haggle actions for the haggle controller (price changes, offers to poll). */
    val haggleActions = MutableSharedFlow<Any>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Order changes after which the order's tariffs are fetched again. */
    val actions = MutableSharedFlow<Any>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Requests to estimate an order's tariffs again. */
    val tariffActions = MutableSharedFlow<TariffsRecalculation>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Actions for the become-driver controller. */
    val becomeDriverActions = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Actions for the business-account controller. */
    val businessAccountActions = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Allowance and tip requests for the allowance controller. */
    val allowanceActions = MutableSharedFlow<Any>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** What the controllers post back once a request went through (an accepted allowance, ...). */
    @JvmField val events = EventChannel(MutableSharedFlow(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST))

    /** Where the app was opened from (a push, a deep link), as the screens report it. */
    val origins = MutableSharedFlow<Any>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The order intents, as the order use case posts a lost connection's cash-payment state (OrderIdPayload) on them. */
    val cashPaymentEvents get() = intents

    /** The controllers' posts, as the startup handler names them. */
    val eventsHub get() = events

    /** The controllers' posts, as the payments screen names them (it posts the payment methods' reload). */
    val bus get() = events

    /** An order event for the order use case (onto [intents]), as the map screen's jobs send them. */
    fun emitAction(event: Any) = intents.post(event)

    /** An event queued by a feature (the order draft's events) goes to the order intents. */
    fun receive(event: Any?) {
        if (event != null) intents.post(event)
    }

    class EventChannel(val flow: MutableSharedFlow<Any>) {
        fun post(event: Any) {
            flow.tryEmit(event)
        }

        /** Posts an analytics event. */
        fun track(event: Any) = post(event)

        /** Posts an event under the names the chat screens use. */
        fun dispatch(event: Any) = post(event)

        fun publish(event: Any) = post(event)
    }
}

/** Posts without suspending; the flows' buffers drop the oldest event when full. */
fun MutableSharedFlow<Any>.post(event: Any) {
    tryEmit(event)
}
