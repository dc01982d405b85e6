package app.order.draft

import kotlinx.coroutines.sync.Mutex
import io.ktor.client.request.setBody
import app.scooter.events.ScooterEventHub as ActionReceiver
import app.common.OrderTransform
import app.event.EventQueue
import app.flow.ScanDispatcher
import app.order2.OrderRepository
import app.order.network.OrderSharedModel as OrderInfo
import app.order3.OrderRepository as OrderDraftRepository
import app.taxi.TaxiRepository as TariffRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wi0.b1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Bridges draft storage, order and tariff state, and queued events into actionReceiver for the
 * lifetime of scope.
 */
class OrderDraftViewModel(
    val scope: CoroutineScope,
    val orderRepository: OrderRepository,
    private val tariffRepository: TariffRepository,
    val orderDraftRepository: OrderDraftRepository,
    val actionReceiver: ActionReceiver,
) {
    var job: Job? = null

    private val draftCache = ScanDispatcher(orderDraftRepository.state)

    val eventQueue = EventQueue()

    /** The stored draft (null while there is none). */
    val draftState get() = draftCache

    /** The draft store: the stored draft's flow (null while there is none). */
    val ordersStore get() = orderDraftRepository

    /** Loads the user's draft from the server. */
    fun getDraft(): suspend () -> OrderInfo = { orderDraftRepository.fetchOrder() }

    /** Deletes the user's draft on the server and here. */
    fun deleteDraft(): suspend () -> Unit = { orderDraftRepository.deleteOrder() }

    /**
     * Held while the draft's pages are reloaded, uploaded or submitted, so those never overlap.
     */
    val mutex = Mutex()

    // Latest order and tariff state, null until both flows have emitted.
    val state = combine(orderRepository.state, tariffRepository.state, ::Pair)
        .stateIn(scope, b1_2.a(2), null)

    init {
        // Both collectors start on construction and run until scope is cancelled, whether or not
        // anything observes state.
        scope.launch {
            eventQueue.collect { event ->
                actionReceiver.receive(event)
            }
        }

        scope.launch {
            // Every draft emission is pushed into orderRepository, so the order state follows the
            // stored draft.
            draftCache.flow.collect {
                orderRepository.update(it)
            }
        }
    }

    suspend fun updateDraft(transform: OrderInfo.() -> OrderInfo,
                            onError: (Throwable) -> Unit) {
        // A null draft stays null: transform runs only on an existing order.
        orderDraftRepository.storage.storedOrderStateFlow.update { order ->
            order?.transform()
        }
        // Persists the updated draft; failures are reported to onError.
        try {
            // Reads the draft after the update; if it is null nothing is saved and onError is not
            // called.
            val order = orderDraftRepository.state.value ?: return
            orderDraftRepository.saveOrder(order)
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    suspend fun transformDraft(transform: OrderTransform) {
        // Unlike updateDraft, this leaves the stored flow untouched and lets save failures reach
        // the caller.
        val order = orderDraftRepository.state.value ?: return
        orderDraftRepository.saveOrder(transform.invoke(order))
    }


    /** Submits the stored draft (fetched first when none is stored) as an order; returns the new order's id. */
    suspend fun createDraft(): String {
        val order = orderDraftRepository.state.value ?: orderDraftRepository.fetchOrder()
        return orderDraftRepository.submitOrder(order).id
    }

    /** Takes the photo [id] off the draft and saves it. */
    suspend fun removePhoto(id: String) {
        val order = orderDraftRepository.state.value ?: return
        orderDraftRepository.saveOrder(order.copy(photos = order.photos.filterNot { it.id == id }))
    }

    /** Sets the price the passenger offers ([cost], in whole currency units) in the draft's currency and saves it. */
    suspend fun updateCost(cost: String) {
        val order = orderDraftRepository.state.value ?: return
        val current = order.cost ?: return
        val raw = (cost.toBigDecimalOrNull() ?: return).movePointRight(current.digitsFraction).toLong()
        val price = app.model3.HaggleCostSharedModel(current.digitsFraction, raw, cost, current.currencySymbol, current.currencyCode, "$cost ${current.currencySymbol}")
        orderDraftRepository.saveOrder(order.copy(cost = price))
    }

    /** Whether a driver offering the draft's price is taken at once; saved with the draft. */
    suspend fun setAgreed(agreed: Boolean) {
        val order = orderDraftRepository.state.value ?: return
        val autoApply = if (agreed) app.model3.ToggleState.ENABLED else app.model3.ToggleState.DISABLED
        orderDraftRepository.saveOrder(order.copy(autoApply = autoApply))
    }

    /** Applies [change] (a draft in, the changed draft out) to the stored draft and saves the result. */
    suspend fun applyTariff(change: (Any?) -> Any?) {
        val order = orderDraftRepository.state.value ?: return
        orderDraftRepository.saveOrder(change(order) as OrderInfo)
    }

    /**
     * Uploads [images] (app.image.ImageBytes) as the draft's photos (POST …/order-draft/photos, one
     * file part each), then reloads the draft, whose photo list then holds them.
     */
    suspend fun uploadPhotos(images: app.model3.MultiplatformImages) {
        val parts = io.ktor.client.request.forms.formData {
            images.images.forEachIndexed { index, image ->
                append(
                    "photo",
                    (image as app.image.ImageBytes).bytes,
                    io.ktor.http.Headers.build {
                        append(io.ktor.http.HttpHeaders.ContentType, "image/jpeg")
                        append(io.ktor.http.HttpHeaders.ContentDisposition, "filename=\"photo$index.jpg\"")
                    },
                )
            }
        }
        orderDraftRepository.api.ktorHttpClient.executeRequest("/api/client/mobile/v2/order-draft/photos", io.ktor.http.HttpMethod.Post) {
            setBody(io.ktor.client.request.forms.MultiPartFormDataContent(parts))
        }
        orderDraftRepository.state.value = orderDraftRepository.fetchOrder()
    }

    /** The photo [id], already uploaded, is shown as sent in the stored draft. */
    fun attachPhoto(id: String) {
        orderDraftRepository.updateState {
            copy(photos = photos.map { if (it.id == id) it.copy(state = app.order.network.PhotoState.SUCCESS) else it })
        }
    }
}
