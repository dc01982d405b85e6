package app.metadata

import app.feedback.FeedbackRepository
import app.model3.OrderPreRateSharedModel
import app.model3.OrderRatingInfoSharedModel
import app.model3.OrderRatingsSharedModel
import app.order.intent.LoadPresets
import app.scooter.events.ScooterEventHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A feature controller as AppContainer fills it, slot by slot: the scope its jobs run in, the
 * shared event hub (actionReceiver), the feature's repository, and two feature-specific slots
 * (extra and output). The rating feature reads the slots under its own names.
 */
class RatingUseCase {
    lateinit var scope: CoroutineScope
    lateinit var actionReceiver: ScooterEventHub
    var repository: Any? = null
    var extra: Any? = null
    var output: Any? = null

    /** The location controller's zone lookup (the session's service repository). */
    var serviceRepository: Any? = null

    /** The rating feature's repository slot. */
    internal val feedbackRepository: FeedbackRepository get() = repository as FeedbackRepository

    /** The event hub the rating actions are sent on. */
    val eventHub: ScooterEventHub get() = actionReceiver

    /** Each order's rating as the order screen keeps it, by order id. */
    private val orderRatings = kotlinx.coroutines.flow.MutableStateFlow<Map<String, orders.OrderRating>>(emptyMap())

    /** The orders' ratings by order id. */
    val commentsEventFlow = app.state.ScanDispatcher(orderRatings)

    /** The ids of the orders rated so far. */
    val ratedOrderIds = app.state.ScanDispatcher(orderRatings.map { ratings -> ratings.filterValues { it.rated }.keys })

    /** The rating of [orderId], or null when it has none. */
    fun getRating(orderId: String): orders.OrderRating? = orderRatings.value[orderId]

    /** Keeps [rating] as the rating of [orderId]; [sent] tells whether it was already sent to the server. */
    fun setRating(orderId: String, rating: orders.OrderRating, sent: Boolean) {
        orderRatings.value = orderRatings.value + (orderId to rating)
    }

    /** The location feature's user position as it is now: its repository's last known location. */
    @Suppress("UNCHECKED_CAST")
    val userSource: app.state.ScanDispatcher<app.model3.UserLocationSharedModel>
        get() = app.state.ScanDispatcher((repository as app.location.LocationTracker).locationFlow as kotlinx.coroutines.flow.Flow<app.model3.UserLocationSharedModel>)

    /** Starts the location feature's location updates (the carpool screens wait for a position). */
    fun launchPrinonoUpdates() = (repository as app.location.LocationTracker).startUpdates()

    /** The location controller's start-up wait: seconds to wait for a first fix before the default location is used. */
    val timeoutSeconds = java.util.concurrent.atomic.AtomicInteger(0)

    /** The location controller's tracker (its repository slot). */
    val locationTracker: app.location.LocationTracker get() = repository as app.location.LocationTracker

    /** The location the controller falls back to when no fix comes in time (set with the controller). */
    var defaultLocation: Any? = null

    /** Sends [defaultLocation] to the tracker's location listeners as if it were a fix. */
    fun publishDefaultLocation() {
        locationTracker.source.locationEvents.tryEmit(defaultLocation)
    }

    /** The last known position as the order's handlers read it: [locationState]. */
    val lastPosition get() = locationState

    /** The location controller's locations (its repository slot is the location tracker). */
    val locationState get() = app.flow.ScanDispatcher((repository as app.location.LocationTracker).locationFlow)

    /** The service zone (its id) that [position] lies in, as the session's zone lookup answers; null outside every zone. */
    suspend fun findZoneId(position: app.model3.PositionSharedModel): String? =
        (serviceRepository as app.route2.SessionController).fetchRoute(position.lat, position.lng).xLocation

    /** Every order's ratings as the feedback repository holds them (empty before the first load). */
    internal val ratingsState: kotlinx.coroutines.flow.StateFlow<OrderRatingsSharedModel> by lazy {
        val none = OrderRatingsSharedModel(emptyMap())
        val feedback = feedbackRepository.orderFeedback
        feedback.map { it ?: none }.stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, feedback.value ?: none)
    }

    /** Whether the app-rating prompt is on, as the feedback repository reports it. */
    val ratingState: kotlinx.coroutines.flow.Flow<Boolean> get() = feedbackRepository.orderFeedbackList

    /**
     * Keeps [requestBody] as the displayed rating of [orderId] (its preset comments picked by id
     * from the order's presets for that rate) and submits it in the background; a draft is not
     * uploaded. [isVoiceAssistant] only tells where the rating came from.
     */
    fun sendRatingRequest(orderId: String, requestBody: app.model3.RateSharedModel, isVoiceAssistant: Boolean) {
        val repository = feedbackRepository
        val map = repository.orderFeedback.value?.map.orEmpty()
        val order = map[orderId] ?: OrderRatingInfoSharedModel(null, null, emptyList())
        val presets = order.ratePresetComments.filter { it.rate == requestBody.rate }
            .flatMap { it.presetComments }.filter { it.id in requestBody.presetCommentIds }
        val rating = OrderPreRateSharedModel(requestBody.rate, ArrayList(presets), requestBody.customComment)
        repository.postFields(map + (orderId to order.copy(displayedRating = rating)))
        scope.launch { repository.submitFeedback(orderId, !requestBody.draft, rating) }
    }

    companion object {
        /**
         * An order's details arrived: they are posted on the event hub as the order's details
         * result (an update without details posts nothing).
         */
        @JvmStatic
        fun handleDetailsUpdate(context: RatingUseCase, update: app.order.intent.OrderDetailsUpdate) {
            val details = update.details ?: return
            context.eventHub.errorEvents.tryEmit(app.order.intent.OrderDetailsResult(update.orderId, details))
        }

        /**
         * A route asked for an order: its points are posted as the order's route, without a
         * distance or time yet (zero, "00" fields).
         */
        @JvmStatic
        fun handleRouteRequest(context: RatingUseCase, routeRequest: Any) {
            val request = routeRequest as app.order.intent.OrderRouteRequest
            val route = app.model3.RouteSharedModel(request.route, 0L, app.model3.TimeSharedModel("00", 0, 0, "00", "00"))
            context.eventHub.errorEvents.tryEmit(app.order.intent.OrderDetailsResult(request.orderId, route))
        }

        /**
         * Loads the preset comments for every rate and stores them on the order's rating entry,
         * so the rating sheet can offer the presets of the rate the user picks.
         */
        internal suspend fun loadPresets(context: RatingUseCase, action: LoadPresets) {
            val repository = context.feedbackRepository
            val presets = repository.getFeedbackOrders()
            val map = (repository.orderFeedback.value as OrderRatingsSharedModel?)?.map.orEmpty()
            val order = map[action.orderId] ?: OrderRatingInfoSharedModel(null, null, emptyList())
            val updated = map.toMutableMap()
            updated[action.orderId] = order.copy(ratePresetComments = presets)
            repository.postFields(updated)
        }

        /**
         * A rate among the repository's prompting rates (4 and 5) turns the app-rating prompt on.
         */
        internal fun processPreRate(context: RatingUseCase, preRate: OrderPreRateSharedModel) {
            val repository = context.feedbackRepository
            if (repository.feedbackOrders.contains(preRate.rate)) {
                repository.setEnabled(true)
            }
        }
    }
}
