/*
 * Routes each rating action to its handling step. Loads and sends run as coroutines in
 * context.scope, and each one first cancels the job of its kind that is kept in the repository
 * memory. Rating changes rebuild the per-order map and post it through the feedback repository. A
 * displayed-rating change also emits a SendRating event, and a send starts RetryUseCase. Rating
 * changes read the map through a cast that requires orderFeedback to hold an
 * OrderRatingsSharedModel.
 */
package app.rating

import androidx.fragment.app.z_2
import app.metadata.RatingUseCase
import app.model3.OrderRatingInfoSharedModel
import app.model3.OrderRatingsSharedModel
import app.model3.OrderPreRateSharedModel
import app.model3.PresetComment
import app.order.intent.DisableRating
import app.order.intent.LoadPresets
import app.order.intent.LoadRatingInfo
import app.order.intent.PayloadBaseG
import app.order.intent.SendRating
import app.order.intent.SetActualRating
import app.order.intent.SetDisplayedRating
import kotlinx.coroutines.launch

internal class ActionReducer(private val context: RatingUseCase) {
    suspend fun reduce(action: PayloadBaseG) {
        if (action is LoadPresets) {
            RatingUseCase.loadPresets(context, action)
            return
        }
        if (action is LoadRatingInfo) {
            val memory = context.feedbackRepository.memory
            // Cancelling the stored job first keeps at most one pre-rate load per repository
            // memory in the jobs this code tracks.
            val previousJob = memory.preRateJob.get()
            if (previousJob != null) {
                previousJob.cancel(null)
            }
            val job = context.scope.launch {
                PreRateEmitter(context, action).invoke()
            }
            memory.preRateJob.set(job)
            return
        }
        if (action is SetActualRating) {
            val orderFeedbackRepository = context.feedbackRepository
            // The cast requires orderFeedback to hold an OrderRatingsSharedModel; any other value
            // throws ClassCastException.
            val map = (orderFeedbackRepository.orderFeedback.value as OrderRatingsSharedModel).map
            val actionOrderId = action.orderId
            // An order that is not yet in the map starts from a model with null ratings and an
            // empty list.
            val order = map[actionOrderId] ?: OrderRatingInfoSharedModel(null, null, emptyList())
            // A rating that is already displayed is kept; only when none exists does the loaded
            // pre-rate also become the displayed one.
            val displayedRating = order?.displayedRating?.let { it } ?: action.orderPreRate
            val resultMap = gf0.e0_2.n(map)
            resultMap[actionOrderId] = order.copy(displayedRating, action.orderPreRate)
            orderFeedbackRepository.postFields(resultMap)
            return
        }
        if (action is SetDisplayedRating) {
            val orderFeedbackRepository = context.feedbackRepository
            val map = (orderFeedbackRepository.orderFeedback.value as OrderRatingsSharedModel).map
            val actionOrderId = action.orderId
            val order = map[actionOrderId] ?: OrderRatingInfoSharedModel(null, null, emptyList())
            val payload = action.orderFeedbackPreset
            val rate = payload.rate
            // These are the preset comments offered for the chosen rate; the list is empty when
            // the order has none for that rate.
            val presetComments = order?.ratePresetComments?.firstOrNull { it.rate == rate }?.presetComments ?: emptyList()
            val presetCommentIds = payload.presetCommentIds
            val displayedRating = order?.displayedRating
            val comments = ArrayList<PresetComment>()
            // A fresh selection keeps the presets whose ids are selected, in preset order: presets
            // [A,B,C] with ids [C,A] give [A,C].
            if (action.replacePreset || displayedRating == null || displayedRating.rate != payload.rate) {
                for (presetComment in presetComments) {
                    if (presetCommentIds.contains(presetComment.id)) {
                        comments.add(presetComment)
                    }
                }
            } else {
                // Same rate is already displayed: combine its comments with the selected ids
                comments.addAll(displayedRating.presetComments)
                // Each selected id toggles: a displayed comment with that id is removed, otherwise
                // the preset with that id is appended. Displayed [A,B] with ids [B,C] gives [A],
                // then [A,C]; an id listed twice cancels out, and an id found in neither list is
                // ignored.
                for (id in presetCommentIds) {
                    var hasComment = false
                    val current = ArrayList(comments)
                    comments.clear()
                    for (comment in current) {
                        if (comment.id == id) {
                            hasComment = true
                        } else {
                            comments.add(comment)
                        }
                    }
                    val comment = presetComments.find { it.id == id }
                    if (!hasComment && comment != null) {
                        comments.add(comment)
                    }
                }
            }
            // The custom comment is taken from the payload without change.
            val updatedRating = OrderPreRateSharedModel(payload.rate, comments, payload.customComment)
            val resultMap = gf0.e0_2.n(map)
            resultMap[actionOrderId] = order.copy(updatedRating)
            orderFeedbackRepository.postFields(resultMap)
            // Every displayed-rating change also emits a SendRating that carries the payload's
            // draft and the rebuilt rating.
            context.eventHub.sendActionEvent(SendRating(actionOrderId, payload.draft, updatedRating))
            return
        }
        if (action is SendRating) {
            val memory = context.feedbackRepository.memory
            // As with pre-rate loads, a new send cancels the pending retry job, so memory keeps
            // one retry job.
            val previousJob = memory.retryJob.get()
            if (previousJob != null) {
                previousJob.cancel(null)
            }
            val job = context.scope.launch {
                RetryUseCase(context, action).invoke()
            }
            memory.retryJob.set(job)
            return
        }
        // Actions outside the handled types throw z_2, and DisableRating turns rating off in the
        // repository.
        if (action !is DisableRating) {
            throw z_2()
        }
        context.feedbackRepository.setEnabled(false)
    }
}
