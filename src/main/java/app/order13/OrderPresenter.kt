/*
 * Joins the order draft view model, the tariff sync use case and OrderFlow for one order. It
 * exposes three flows built from the draft state, each moved onto Dispatchers.a. It forwards user
 * actions such as cost, tariff, agreement and photos to the draft view model. createDraft,
 * attachPhoto, setAgreed, updateCost and applyTariff catch any Throwable and route its stack trace
 * to flow.openPhoto, while removePhoto and uploadPhotos return a Result instead. Photos are also
 * held in the shared PhotoCache, which clearDrafts and resetOrder empty and republish.
 */
package app.order13

import android.content.Context

import androidx.activity.d_2

import app.ui4.RequestUtils

import app.order.network.DraftPhoto
import app.order.network.PhotoState

import java.util.ArrayList

import app.model3.MultiplatformImages
import app.model3.HaggleCostSharedModel

import ti0.l0_2 as Dispatchers

import wi0.flowOn
import wi0.p

import app.order.SwitchFlow
import app.network.requests.Tariff
import tariff.estimate.OrderSyncUseCase
import app.screen.flows.MappedFlow
import h00.HaggleVariant
import app.image.loader.ImageLoaderSingleton
import photo.cache.PhotoCache
import app.photo2.DraftStatus
import app.photo2.Photo
import app.photo2.RemoteError
import app.photo2.RemoteIdle
import app.network.requests.RequestConfigurator
import app.image.ImageBytes
import app.order.draft.OrderDraftViewModel
import app.events3.AddressStore
import kotlinx.coroutines.flow.first
import app.events3.ViewModelScope

class OrderPresenter(
    val orderId: String,
    val flow: OrderFlow,
    private val tariffUseCase: OrderSyncUseCase,
    private val orderDraftUseCase: OrderDraftViewModel,
    private val context: Context
) : ViewModelScope(), AddressStore {
    // The last argument selects the mapping applied by the shared flow class.
    val tariffFlow = PresenterFlowMapper(orderDraftUseCase.draftState.flow, this, 1)
        .flowOn(Dispatchers.a)

    /**
     * This flow reads the same draft state as tariffFlow and differs only in selector 2.
     */
    val draftFlow = PresenterFlowMapper(orderDraftUseCase.draftState.flow, this, 2)
        .flowOn(Dispatchers.a)

    /**
     * This flow is built from tariffFlow, not from the draft state directly.
     */
    val summaryFlow = MappedFlow(SwitchFlow(tariffFlow, 17), 4)
        .flowOn(Dispatchers.a)

    /**
     * If creation succeeds, the new id returns to the order screen through returnSelection. On any
     * failure the trace is printed and shown through openPhoto, so the caller never sees the
     * exception.
     */
    suspend fun createDraft() {
        try {
            val id = orderDraftUseCase.createDraft()
            flow.returnSelection(id)
        } catch (e: Throwable) {
            e.printStackTrace()
            flow.openPhoto(e.stackTraceToString())
        }
    }

    /** The order draft as last stored, or null before there is one. */
    fun currentDraft(): Any? = orderDraftUseCase.draftState.currentValue()

    /** The price estimate of the draft's courier tariff, null while the tariffs or the draft are not known. */
    suspend fun courierEstimate(): app.model3.EstimatePriceSharedModel? {
        // A null draft or a missing courierTariffId returns null before the tariff flow is read.
        val tariffId = (currentDraft() as app.order.network.OrderSharedModel?)?.courierTariffId ?: return null
        // first() suspends until the tariff flow emits. The first tariff whose id matches is used:
        // for tariffs [A, B] and courierTariffId B, the result is B's estimate price.
        val tariffs = tariffUseCase.tariffFlow.flow.first() as app.model3.TariffSharedModelList?
        return tariffs?.data?.firstOrNull { it.id == tariffId }?.estimate?.price
    }

    /** A photo newly added to the cache is attached to the draft. */
    suspend fun observeEvents(photo: Photo) = attachPhoto(photo.id)

    /** Drops the draft's cached photos and publishes the empty list. */
    fun clearDrafts() {
        // The items are cleared before publishPhotos, so the list that is published is empty.
        PhotoCache.items.clear()
        PhotoCache.publishPhotos()
    }

    suspend fun attachPhoto(id: String) {
        try {
            orderDraftUseCase.attachPhoto(id)
        } catch (e: Throwable) {
            flow.openPhoto(e.stackTraceToString())
        }
    }

    /**
     * Resets the cached OrderDraftPhotos component, empties and republishes PhotoCache, then
     * returns to the order destination. None of this is caught, so failures propagate to the
     * caller.
     */
    suspend fun resetOrder() {
        val store = RequestUtils.getCachedComponent(
            context,
            app.photo2.OrderDraftPhotos,
            ImageLoaderSingleton.getImageLoader(context)
        )
        store.reset()

        PhotoCache.items.clear()
        PhotoCache.publishPhotos()

        flow.router.navigateTo(OrderDestination.screen.key)
    }

    suspend fun handleResult(callback: d_2) {
        // The value p() yields from the selector-0 mapping of the tariff flow is cast to Number
        // and narrowed to Int to become the camera request code. A non-number throws
        // ClassCastException here.
        val requestCode = (PresenterFlowMapper(tariffUseCase.tariffFlow.flow, this, 0).p() as Number).toInt()
        flow.navigateToResult(requestCode, callback)
    }

    /**
     * runCatching puts any failure, coroutine cancellation included, into the returned Result.
     */
    suspend fun removePhoto(id: String): Result<Unit> {
        return runCatching {
            orderDraftUseCase.removePhoto(id)
        }
    }

    /**
     * The failure path is the same as in attachPhoto: the trace is shown through openPhoto.
     */
    suspend fun setAgreed(agreed: Boolean) {
        try {
            orderDraftUseCase.setAgreed(agreed)
        } catch (e: Throwable) {
            flow.openPhoto(e.stackTraceToString())
        }
    }

    suspend fun updateCost(cost: String) {
        try {
            orderDraftUseCase.updateCost(cost)
        } catch (e: Throwable) {
            flow.openPhoto(e.stackTraceToString())
        }
    }

    suspend fun applyTariff(tariff: Tariff) {
        try {
            orderDraftUseCase.applyTariff(tariff)
        } catch (e: Throwable) {
            flow.openPhoto(e.stackTraceToString())
        }
    }

    /**
     * Null entries are dropped before wrapping, so [a, null, b] uploads two images, and an
     * all-null list uploads an empty MultiplatformImages.
     */
    suspend fun uploadPhotos(files: ArrayList<ByteArray?>): Result<Unit> {
        val photos = files.filterNotNull()
            .map { ImageBytes(it) }
        return runCatching {
            orderDraftUseCase.uploadPhotos(MultiplatformImages(ArrayList(photos)))
        }
    }

    companion object {
        /**
         * The six money fields are copied by position, so their order must match HaggleVariant's
         * constructor.
         */
        fun mapOrder(
            order: HaggleCostSharedModel
        ): HaggleVariant {
            return HaggleVariant(
                order.digitsFraction,
                order.haggleRaw,
                order.amount,
                order.currencySymbol,
                order.currencyCode,
                order.moneyFormat,
            )
        }

        /**
         * The image bytes are null when the draft photo has no image. The when covers three
         * states: PENDING maps to DraftStatus, SUCCESS to RemoteIdle and FAILED to RemoteError.
         */
        fun mapDraft(
            order: DraftPhoto
        ): Photo {
            return Photo(
                order.id,
                order.image?.bytes,
                order.name,
                order.uri,
                photoState = when (order.state) {
                    PhotoState.PENDING -> DraftStatus
                    PhotoState.SUCCESS -> RemoteIdle
                    PhotoState.FAILED -> RemoteError
                },
            )
        }
    }
}
