package app.metadata

import app.feedback.FeedbackRepository
import app.model3.OrderPreRateSharedModel
import app.model3.OrderRatingInfoSharedModel
import app.model3.OrderRatingsSharedModel
import app.order.intent.LoadPresets
import app.scooter.events.ScooterEventHub
import kotlinx.coroutines.CoroutineScope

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

    /** The rating feature's repository slot. */
    internal val feedbackRepository: FeedbackRepository get() = repository as FeedbackRepository

    /** The event hub the rating actions are sent on. */
    val eventHub: ScooterEventHub get() = actionReceiver

    /** The location controller's locations (its repository slot is the location tracker). */
    val locationState get() = app.flow.ScanDispatcher((repository as app.location.LocationTracker).location)

    companion object {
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
