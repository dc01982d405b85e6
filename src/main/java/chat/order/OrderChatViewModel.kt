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
    private val navigation: chat.order.ChatRouteState,
    val chatUseCase: com.google.android.material.datepicker.d_2,
    private val orderUseCase: OrderUseCase,
    private val appStateUseCase: AppStartupHandler,
    private val dateTimeParser: DateFormatter,
    val orderId: String
) : ViewModelScope(), AddressStore {
    val appStateFlow = (appStateUseCase.appState.flow as Flow<*>).flowOn(Dispatchers.Default)
    /**
     * Mode 0 makes the collector turn each chat result into a screen event.
     */
    val orderFlow = MappedStateFlow((chatUseCase.g as chat.order.StateSource).flow as Flow<*>, this, 0)
        .flowOn(Dispatchers.Default)

    suspend fun refreshIfCached() {
        // Acts only when the store already holds an entry under the key: it ensures data is
        // loaded, then acknowledges chat events.
        if (((chatUseCase.d as OrderChatRepository).registry.store.get() as Map<*, *>)[chatUseCase.i as String] != null) {
            appStateUseCase.ensureDataLoaded()
            (chatUseCase.c as ScooterEventHub).intents.dispatch(ChatEventAcknowledged)
        }
    }

    suspend fun loadOrderIfMissing() {
        // The opposite check: when no entry exists, it loads data and then dispatches a command
        // for this order.
        if (((chatUseCase.d as OrderChatRepository).registry.store.get() as Map<*, *>)[chatUseCase.i as String] != null) return
        appStateUseCase.ensureDataLoaded()
        (chatUseCase.c as ScooterEventHub).intents.dispatch(OrderCommandBase(orderId))
    }

    internal fun toChatMessage(message: ChatMessageSharedModel): app.ui.intent.ChatMessage {

        return app.ui.intent.ChatMessage(
            id = message.id,
            text = message.text,
            sender = when (message.source) {
                app.model3.ChatMessageSource.CUSTOMER -> ChatSender.USER
                app.model3.ChatMessageSource.PARTNER -> ChatSender.OTHER
                app.model3.ChatMessageSource.SYSTEM -> ChatSender.SYSTEM
            },
            sentAt = dateTimeParser.format(message.createdAt, "HH:mm"),
            status = when (message.status) {
                app.model3.ChatMessageStatus.PENDING -> ChatStatus.PENDING
                app.model3.ChatMessageStatus.FAILED -> ChatStatus.FAILED
                app.model3.ChatMessageStatus.DELIVERED -> ChatStatus.DELIVERED
                app.model3.ChatMessageStatus.READ -> ChatStatus.READ
            },
        )
    }

    internal fun publishReadReceipts(messages: List<app.ui.intent.ChatMessage>) {
        // Only partner messages still marked DELIVERED get a read receipt; own, system and
        // already-read messages are skipped.
        val foundIds = messages.filter { it.status == ChatStatus.DELIVERED && it.sender == ChatSender.OTHER }
            .map { it.id }
        // No intent is dispatched when nothing qualifies.
        if (foundIds.isNotEmpty()) {
            (chatUseCase.c as ScooterEventHub).intents.dispatch(ListPayloadC(foundIds))
        }
    }
}
