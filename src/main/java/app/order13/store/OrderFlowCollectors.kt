package app.order13.store

import app.listing2.FetchPhotosFromStorage
import app.listing2.HandleOrderButtonState
import app.listing2.SetHaggleVariants
import app.listing2.SetNearestHaggleVariant
import app.listing2.SetRecommendedPrice
import app.listing2.ShowComment
import app.model3.HaggleCostSharedModel
import app.order.network.OrderSharedModel
import app.order13.OrderPresenter
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

// The courier order screen's jobs and collectors: each hands what the draft presenter knows on to
// the screen's view model as the action its reducer (kind 27) applies. The continuation is unused.

/** Once the screen is built: the price steps the courier tariff offers. */
class OrderFlowLaunch(private val store: OrderFlowStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val estimate = (store.interactor as OrderPresenter).courierEstimate() ?: return
        val variants = estimate.haggleVariants.orEmpty().filterIsInstance<HaggleCostSharedModel>().map(OrderPresenter::mapOrder)
        store.dispatch(SetHaggleVariants(variants.toImmutableList()))
    }
}

/** Once the screen is built: the price the courier tariff recommends. */
class OrderFlowLaunchB(private val store: OrderFlowStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recommended = (store.interactor as OrderPresenter).courierEstimate()?.recommendedHaggleAmount ?: return
        store.dispatch(SetRecommendedPrice(OrderPresenter.mapOrder(recommended)))
    }
}

/** Once the screen is built: the draft's comment. */
class OrderFlowLaunchC(private val store: OrderFlowStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val draft = (store.interactor as OrderPresenter).currentDraft() as OrderSharedModel? ?: return
        store.dispatch(ShowComment(draft.comment))
    }
}

/** The draft's price: the step it stands on. */
class OrderFlowFlagArgs(private val store: OrderFlowStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(price: Any?) {
        if (price is pricing.HaggleVariant) store.dispatch(SetNearestHaggleVariant(price.amount))
    }
}

/** The draft's photos: their addresses. */
class OrderFlowFlagArgsB(private val store: OrderFlowStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(photos: Any?) {
        val urls = (photos as List<*>?).orEmpty().filterIsInstance<app.photo2.Photo>().map { it.url }
        store.dispatch(FetchPhotosFromStorage(urls))
    }
}

/** The price summary: the order button is enabled once there is a price. */
class OrderFlowFlagArgsC(private val store: OrderFlowStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(summary: Any?) {
        store.dispatch(HandleOrderButtonState(summary != null))
    }
}
