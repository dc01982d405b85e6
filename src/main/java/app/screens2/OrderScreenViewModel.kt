/*
 * Turns one order's info stream and the rating stores into flows the order screen observes, and
 * forwards its rating and location actions. Each derived flow subscribes to
 * orderInfoState(orderId) on its own. At construction, a collector running on scope watches the
 * order status: a loaded or assigned status pushes the first address's coordinates through the
 * component, and a starting or completed status switches the component's loading flag on.
 * sendRating builds its request from the caller's values plus the custom comment already stored
 * for this order.
 */
package app.screens2

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.metadata.RatingUseCase
import app.model3.OrderPreRateSharedModel
import app.model3.RateSharedModel
import app.order11.OrderUseCase
import app.ratingui.PresetCommentUiModel
import app.ratingui.RateUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

internal class OrderScreenViewModel(
    private val canRate: Boolean,
    val orderId: String,
    val component: OrderScreenComponent,
    val orderUseCase: OrderUseCase,
    private val ratingUseCase: RatingUseCase,
) : ViewModelScope(), AddressStore {

    /**
     * Emits nothing for updates that lack order info or a rating.
     */
    val ratingFlow = orderUseCase.orderInfoState(orderId)
        .map { it.value }
        .filterNotNull()
        .map { it.rating }
        .filterNotNull()
        .flowOn(Dispatchers.Default)
    /**
     * Emits the formatted cost only when it differs from the last one; the transform re-emits each
     * value unchanged.
     */
    val costFlow = orderUseCase.orderInfoState(orderId)
        .map { it.value?.cost?.moneyFormat }
        .filterNotNull()
        .distinctUntilChanged()
        .transform { emit(it) }
        .flowOn(Dispatchers.Default)
    /**
     * Not deduplicated, so an unchanged status is emitted again with every info update.
     */
    val statusFlow = orderUseCase.orderInfoState(orderId)
        .mapNotNull { it.value?.status }
        .flowOn(Dispatchers.Default)
    /**
     * Orders without a displayed rating in the ratings map produce no emission.
     */
    val feedbackFlow = ratingUseCase.ratingsState
        .map { it.map[orderId]?.displayedRating }
        .filterNotNull()
    val ratingsFlow = ratingUseCase.ratingState
        .flowOn(Dispatchers.Default)
    /**
     * Read once at construction, so later address changes are not seen here; with no info or
     * address it stays null and pushLocation sends only a DoubleEvent of nulls.
     */
    val location = orderUseCase.getOrderInfo(orderId)?.addresses?.firstOrNull()?.address?.position

    companion object {
        /** [toOrder] in the form the flow mappers call it. */
        @JvmName("toOrderOf")
        fun toOrder(model: OrderPreRateSharedModel): RateUiModel = model.toOrder()

        /**
         * Preset comments map one to one, keeping id, text and image link.
         */
        fun OrderPreRateSharedModel.toOrder(): RateUiModel = RateUiModel(
            rate = rate,
            customComment = customComment,
            presetComments = presetComments.map {
                PresetCommentUiModel(
                    id = it.id,
                    text = it.text,
                    imageLink = it.imageLink,
                )
            },
        )
    }

    init {
        orderUseCase.orderInfoState(orderId)
            .map { it.value?.status }
            .onEach { status ->
                if (status == null) return@onEach
                // The loaded and assigned checks run first, so a status matching both groups
                // pushes the location and does not show loading.
                if (status.isOrderLoaded() || status.isOrderAssigned()) {
                    pushLocation()
                } else if (status.isOrderStarting() || status.isOrderCompleted()) {
                    showLoading()
                }
            }
            .launchIn(scope)
    }

    fun sendRating(
        rate: Int,
        presetCommentIds: List<String>,
        showCaptcha: Boolean,
        isVoiceAssistant: Boolean,
    ) {
        // showCaptcha is sent as the draft flag; the custom comment is null when no displayed
        // rating is stored for the order.
        ratingUseCase.sendRatingRequest(
            orderId = orderId,
            requestBody = RateSharedModel(
                draft = showCaptcha,
                rate = rate,
                presetCommentIds = presetCommentIds,
                customComment = ratingUseCase.ratingsState.value?.map?.get(orderId)?.displayedRating?.customComment,
            ),
            isVoiceAssistant = isVoiceAssistant,
        )
    }

    suspend fun pushLocation() {
        component.sendCoordinates(lat = location?.lat, lng = location?.lng)
    }

    fun showLoading() {
        component.loadingState.value = true
    }

}
