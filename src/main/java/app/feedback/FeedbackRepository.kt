/*
 * Bridges order feedback between the mobile API and an in-memory FeedbackState. Reads fetch
 * network models and convert each preset comment to its shared form, and a submit converts the
 * shared model back before sending it. The memory's state flow and download flow are exposed here
 * and also written here, so their observers see whatever postFields and setEnabled push.
 */
package app.feedback

import app.memory.FeedbackState
import app.model3.OrderPreRateSharedModel
import app.model3.OrderRatingInfoSharedModel
import app.model3.OrderRatingsSharedModel
import app.model3.RatePresetCommentsSharedModel
import app.network.requests.MobileApiService
import app.order.network.OrderFeedbackNetworkModel
import app.order.network.PresetCommentNetworkModel
import app.storage.ExPlacesSerializer
import app.ui5.toPresetComment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class FeedbackRepository(
    private val api: MobileApiService,
    val storage: ExPlacesSerializer,
    val memory: FeedbackState,
) {
    
    val orderFeedback: StateFlow<OrderRatingsSharedModel?> = memory.shareStateFlow
    val orderFeedbackList: Flow<Boolean> = memory.downloadFlow
    /**
     * These initializers run once at construction: if memory later points at another list or
     * value, these two fields keep the old ones.
     */
    val feedbackOrders: List<*> = memory.retryStatusCodes
    val feedbackTimeout: Long = memory.cacheMaxAgeMillis

    suspend fun getOrderFeedback(orderId: String): OrderPreRateSharedModel {
        val feedback = api.fetchOrderFeedback(orderId)
        val presetComments = feedback.presetComments
            .map(PresetCommentNetworkModel::toPresetComment)
        return OrderPreRateSharedModel(feedback.rate, ArrayList(presetComments), feedback.customComment)
    }
    
    suspend fun getFeedbackOrders(): List<RatePresetCommentsSharedModel> {
        val feedback = api.fetchPresetComments()
        // Builds one shared model per rate group from the API, keeping its rate and title and
        // converting its preset comments.
        return feedback.map { preParttenResponse ->
            RatePresetCommentsSharedModel(
                rate = preParttenResponse.rate, title = preParttenResponse.title,
                presetComments = ArrayList(preParttenResponse.presetComments.map { it.toPresetComment() }),
            )
        }
    }

    suspend fun submitFeedback(
        orderId: String,
        upload: Boolean,
        feedback: OrderPreRateSharedModel,
    ) {
        val feedbackRequest = OrderFeedbackNetworkModel(
            rate = feedback.rate,
            customComment = feedback.customComment,
            presetComments = feedback.presetComments.map {
                // Each outgoing comment is rebuilt from its text and rawImageLink only.
                PresetCommentNetworkModel(text = it.text, imageLink = it.rawImageLink)
            },
        )
        // The upload flag is passed to the API unchanged.
        api.submitOrderDraft(orderId, feedbackRequest, upload)
    }

    fun postFields(fields: Map<String, OrderRatingInfoSharedModel>) {
        // Replaces the whole ratings map rather than merging into it; collectors of orderFeedback
        // receive the new model.
        memory.shareStateFlow.value = OrderRatingsSharedModel(fields)
    }
    
    fun setEnabled(enabled: Boolean) {
        // tryEmit does not suspend, so this works outside a coroutine; its Boolean result is not
        // used.
        memory.downloadFlow.tryEmit(enabled)
    }
}
