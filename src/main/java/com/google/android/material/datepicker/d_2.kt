package com.google.android.material.datepicker

import app.chat.usecase.ChatEventHandler
import app.chat.usecase.ChatReconnectJob
import app.chat.usecase.ObserveChatEvents
import app.chat.usecase.ResendMessage
import app.chat.usecase.SendMessage
import app.datepicker.FetchMemberPaymentMethods
import app.datepicker.safeCardCoroutine
import app.datepicker.fetchCardCoroutine
import app.datepicker.HandlePaymentState
import app.datepicker.RefreshPaymentMethods
import app.order.intent.DurationPayload
import app.order.intent.ListPayloadC
import app.order.intent.NameBase
import app.order.intent.OptionBase
import app.order.intent.OrderCommandBase
import app.order.intent.TextPayload
import app.order.intent.TextPayloadC
import app.order2.OrderRepository
import app.orders2.OrderChatRepository
import app.route2.SessionController
import app.scooter.events.ScooterEventHub
import app.shared.SharedDataRepository
import app.state.AppStateStore
import app.state.ScanDispatcher
import io.ktor.client.request.setBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Two use cases stand under this one name: the payment methods use case (built with the payments
 * repository) and the order chat use case (built with the chat repository). Each keeps its
 * collaborators in the lettered fields its jobs read:
 * - payments: a scope, b action receiver, c payments repository, d service repository,
 *   g the payments list, h the picked card;
 * - chat: a scope, c action receiver, d chat repository, e order repository, f app state,
 *   g the chat's results (the hub's updates), h the chats' read state, i the open chat's id.
 */
class d_2 private constructor(
    @JvmField val a: CoroutineScope,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: ScanDispatcher<Any?>?,
    @JvmField val h: ScanDispatcher<Any?>?,
) {
    /** The open chat's id; set when a chat is opened. */
    @JvmField
    var i: Any? = null

    /** True once the chat screen asked for the open chat to be shown (set by the action router). */
    val state = kotlinx.coroutines.flow.MutableStateFlow(false)

    private var reconnectJob: Job? = null

    constructor(
        scope: CoroutineScope,
        actionReceiver: ScooterEventHub,
        paymentsRepository: SharedDataRepository,
        serviceRepository: SessionController,
    ) : this(
        scope, actionReceiver, paymentsRepository, serviceRepository, null, null,
        ScanDispatcher(paymentsRepository.paymentsListState),
        ScanDispatcher(paymentsRepository.zalveTixState),
    ) {
        // Payment state events reach the use case through the action receiver.
        actionReceiver.screenEvents.filterIsInstance<NameBase>()
            .onEach { HandlePaymentState(this)(it) }
            .launchIn(scope)
        // A card the cards screen deleted (DeleteCardCoroutine tracks DeleteCardEvent) is deleted on the server.
        actionReceiver.navigationState.value.filterIsInstance<events.DeleteCardEvent>()
            .onEach {
                try {
                    fetchCardCoroutine(it.cardId)
                } catch (e: Exception) {
                    app.di.LogHelper.logWarning(6, e.stackTraceToString(), null)
                }
            }
            .launchIn(scope)
    }

    constructor(
        scope: CoroutineScope,
        actionReceiver: ScooterEventHub,
        orderChatRepository: OrderChatRepository,
        orderRepository: OrderRepository,
        appStateRepository: AppStateStore,
    ) : this(
        scope, null, actionReceiver, orderChatRepository, orderRepository, appStateRepository,
        ScanDispatcher<Any?>(actionReceiver.updates), ScanDispatcher(orderChatRepository.state),
    ) {
        // Chat events queued on the receiver are handled one by one.
        actionReceiver.locationEvents.filterIsInstance<OptionBase>()
            .onEach { ObserveChatEvents(this)(it) }
            .launchIn(scope)
        // The chat's commands (open a chat, reconnect, send, resend, read), as the chat screens post them on
        // the hub's intents and the chat's own jobs on its events.
        kotlinx.coroutines.flow.merge(actionReceiver.intents.flow, actionReceiver.locationEvents)
            .filterIsInstance<app.order.intent.PayloadBase>()
            .onEach { ChatEventHandler(this).handle(it) }
            .launchIn(scope)
        // The chat socket's events (its texts as chat messages, its errors and its end) become chat events.
        kotlinx.coroutines.flow.flow<Any?> { orderChatRepository.sockets.session.incoming.collect(app.flow4.FlowStage(this, 6)) }
            .onEach { if (it != null) actionReceiver.locationEvents.emit(it) }
            .launchIn(scope)
    }

    /** Payments: reloads and publishes the payment methods list. */
    suspend fun g() {
        RefreshPaymentMethods(this)()
    }

    /**
     * Payments: the call that makes the method of [kind] (with [id]) the client's payment method
     * and then reloads and publishes the payment methods list.
     */
    fun requestPaymentMethod(kind: app.model3.PaymentMethod, id: String?) = app.text.paint.SuspendWrapper {
        (c as SharedDataRepository).api.selectPaymentMethod(kind.value, id)
        RefreshPaymentMethods(this)()
    }

    /** Payments: reloads the family account info and publishes it. */
    suspend fun c() {
        val repository = c as SharedDataRepository
        repository.publishZalveTixInfo(repository.fetchZalveTixInfo())
    }

    /** Payments: asks for the payment methods of the family member [memberId]. */
    suspend fun a(memberId: String) {
        FetchMemberPaymentMethods(this, memberId, memberId)()
    }

    /**
     * Payments: the call that renames the family member [phone] to [name] (PUT …/family/member/{phone}); running it
     * then publishes the family account again.
     */
    fun addMemberByName(name: String, phone: String) = app.text.paint.SuspendWrapper {
        FetchMemberPaymentMethods(this, name, phone)()
        val repository = c as SharedDataRepository
        repository.publishZalveTixInfo(repository.fetchZalveTixInfo())
    }

    /**
     * Payments: the call that takes the member [memberId] off the family account (DELETE …/family/member/{memberId});
     * running it then publishes the family account again.
     */
    fun addMemberById(memberId: String) = app.text.paint.SuspendWrapper {
        val repository = c as SharedDataRepository
        repository.api.client.executeRequest("/api/client/mobile/v2/payment-methods/family/member/" + memberId, io.ktor.http.HttpMethod.Delete) {}
        repository.publishZalveTixInfo(repository.fetchZalveTixInfo())
    }

    /**
     * Payments: the call that adds [phone] as a family member named [name] (POST …/family/member, safeCardCoroutine);
     * running it then publishes the family account again, and a refused add throws the SharedException its status maps to.
     */
    fun addMemberByPhone(phone: String, name: String) = app.text.paint.SuspendWrapper {
        safeCardCoroutine(phone, name)
    }

    /** Chat: every message of the open chat counts as read. */
    fun handleAcknowledged() {
        val chatId = i as String? ?: return
        (d as OrderChatRepository).setOrderStatus(chatId, true)
    }

    /** Chat: sends again the message that failed. */
    suspend fun handleDuration(event: DurationPayload) {
        ResendMessage(this, event)()
    }

    /** Chat: sends a new message. */
    suspend fun handleText(event: TextPayload) {
        SendMessage(this, event)()
    }

    /** Chat: the listed messages have been seen, so the open chat counts as read. */
    fun handleListPayload(event: ListPayloadC) {
        if (event.items.isNotEmpty()) handleAcknowledged()
    }

    /** Chat: opens the chat of an order and keeps retrying its connection until it is closed. */
    fun d(event: OrderCommandBase) {
        i = event.orderId
        (d as OrderChatRepository).setOrderStatus(event.orderId, false)
        reconnectJob?.cancel()
        reconnectJob = a.launch { ChatReconnectJob(this@d_2, event.orderId).run() }
    }

    /**
     * Chat: a (re)connect attempt for [event]'s chat, the open one from now on: where its socket is
     * not up, the chat's socket path is asked for and the socket attached under the chat's id.
     */
    suspend fun f(event: TextPayloadC) {
        i = event.text
        val repository = d as OrderChatRepository
        if (repository.sockets.sessions.get()[event.text] != null) return
        val path = repository.postOrderChat(event.text, "")
        a.launch { repository.attachSocket(event.text, path) {} }
    }

    /** Chat: closes the open chat and stops reconnecting. */
    fun h() {
        reconnectJob?.cancel()
        reconnectJob = null
        i = null
    }

    companion object {
        /** Chat: the chat socket reported an error text; it is logged, the reconnect job retries. */
        @JvmStatic
        suspend fun b(owner: d_2, text: String) {
            app.di.LogHelper.logWarning(5, "Chat socket error: $text (chat ${owner.i})", "KMM_DEBUG_CHAT_USE_CASE")
        }

        /** Chat: the reconnect attempt under the static name its saved coroutine frame calls it by. */
        @JvmStatic
        suspend fun f(owner: d_2, event: TextPayloadC) = owner.f(event)

        /** Payments: the payment methods reload under the static name its saved coroutine frame calls it by. */
        @JvmStatic
        suspend fun g(owner: d_2) = owner.g()

        /** Payments: the family account reload under the static name its saved coroutine frame calls it by. */
        @JvmStatic
        suspend fun c(owner: d_2) = owner.c()

        /** Payments: the family member's payment methods request under the static name its saved frame calls it by. */
        @JvmStatic
        suspend fun a(owner: d_2, memberId: String?) = owner.a(memberId.orEmpty())
    }
}
