/*
 * Backs the order chat. It exposes the chat use case's results as a flow mapped on
 * Dispatchers.Default, and builds the header from the order's driver and status. It also sends
 * intents to the event hub to load the order, acknowledge events and report delivered driver
 * messages. StateMappingLambda calls back into toChatMessage and publishReadReceipts for each chat
 * result it maps.
 */
package chat.order

import app.scooter.events.ScooterEventHub

import app.ui4.ensureDataLoaded

import app.sessions.AppStartupHandler

import app.history.flow.DateFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import app.orders2.OrderChatRepository

import app.model3.ChatMessageSharedModel

import app.order.intent.ChatEventAcknowledged
import app.order.intent.ListPayloadC
import app.order.intent.OrderCommandBase

import app.order11.OrderUseCase

import app.ui.intent.ChatSender
import app.ui.intent.ChatStatus

import app.events3.AddressStore
import app.events3.ViewModelScope

class OrderChatViewModel(
    val navigation: chat.order.ChatRouteState,
    val chatUseCase: com.google.android.material.datepicker.d_2,
    val orderUseCase: OrderUseCase,
    private val appStateUseCase: AppStartupHandler,
    private val dateTimeParser: DateFormatter,
    val orderId: String
) : ViewModelScope(), AddressStore {
    val appStateFlow = (appStateUseCase.appState.flow as Flow<*>).flowOn(Dispatchers.Default)
    /**
     * The !! throws while the view model is being built if the use case's g is null.
     */
    val orderFlow = MappedStateFlow(chatUseCase.g!!.flow as Flow<*>, this, 0)
        .flowOn(Dispatchers.Default)

    /** Leaves the chat: its screen is taken off the router. */
    fun uiExit() {
        navigation.router.popTop()
    }

    /** The chat's header: the driver and car of the order, and its status; null while the order is unknown. */
    fun getUiState(): ChatHeader? {
        val order = orderUseCase.getOrderInfo(orderId) ?: return null
        val driver = order.driverInfo
        // For example, firstName "Sam", vehicle name "Sedan" and regNum "X1" give "Sam, Sedan X1".
        // With no driver the label is empty, while the status is still shown.
        val label = if (driver != null) "${driver.firstName}, ${driver.assigneeVehicle.name} ${driver.assigneeVehicle.regNum}" else ""
        return ChatHeader(label, order.state.name)
    }

    /**
     * Runs only when the repository's state map already has an entry under the use case's i key.
     * In that case it calls ensureDataLoaded and then dispatches ChatEventAcknowledged; otherwise
     * it does nothing.
     */
    suspend fun refreshIfCached() {
        if (((chatUseCase.d as OrderChatRepository).state.value.map as Map<*, *>)[chatUseCase.i as String?] != null) {
            ensureDataLoaded(appStateUseCase)
            (chatUseCase.c as ScooterEventHub).intents.dispatch(ChatEventAcknowledged)
        }
    }

    /**
     * This is the reverse of refreshIfCached. It returns at once when the entry exists; otherwise
     * it ensures data is loaded and dispatches OrderCommandBase for this orderId.
     */
    suspend fun loadOrderIfMissing() {
        if (((chatUseCase.d as OrderChatRepository).state.value.map as Map<*, *>)[chatUseCase.i as String?] != null) return
        ensureDataLoaded(appStateUseCase)
        (chatUseCase.c as ScooterEventHub).intents.dispatch(OrderCommandBase(orderId))
    }

    /**
     * The message id becomes sentAt, which publishReadReceipts later collects as the ids to
     * report.
     */
    internal fun toChatMessage(message: ChatMessageSharedModel): app.ui.intent.ChatMessage {

        return app.ui.intent.ChatMessage(
            sentAt = message.id,
            text = message.text,
            sender = when (message.source) {
                app.model3.UserRole2.PASSENGER -> ChatSender.USER
                app.model3.UserRole2.DRIVER -> ChatSender.OTHER
                app.model3.UserRole2.SYSTEM -> ChatSender.SYSTEM
            },
            createdAt = dateTimeParser.formatWithTemplate(message.createdAt, "HH:mm"),
            status = when (message.status) {
                app.model3.MessageStatus.PROCESSING -> ChatStatus.PENDING
                app.model3.MessageStatus.FAILED -> ChatStatus.FAILED
                app.model3.MessageStatus.RECEIVED -> ChatStatus.DELIVERED
                app.model3.MessageStatus.READ -> ChatStatus.READ
            },
        )
    }

    /** The chat results' lists are untyped: each entry is a [ChatMessageSharedModel]. */
    internal fun toChatMessage(message: Any?): app.ui.intent.ChatMessage = toChatMessage(message as ChatMessageSharedModel)

    /**
     * Keeps only driver messages whose status is DELIVERED. For example, two delivered driver
     * messages and one READ one yield a single ListPayloadC holding two ids. A list with no such
     * message dispatches nothing.
     */
    internal fun publishReadReceipts(messages: List<app.ui.intent.ChatMessage>) {
        val foundIds = messages.filter { it.status == ChatStatus.DELIVERED && it.sender == ChatSender.OTHER }
            .map { it.sentAt }
        if (foundIds.isNotEmpty()) {
            (chatUseCase.c as ScooterEventHub).intents.dispatch(ListPayloadC(ArrayList(foundIds)))
        }
    }
}

/** The order chat's header: who the chat is with, and the order's status. */
data class ChatHeader(val label: String, val status: String)
