/*
 * Creates a passenger message from the typed text, appends it to the stored list and emits a
 * MessageSendEvent before trying to send it, so the message is listed at once. If sendChatMessage
 * throws, MarkOtherMessageFailed turns the new entry to FAILED. The id from xf0.d_2.a.f() serves
 * both as the list key and as the chatId passed to the send.
 */
package app.chat.usecase

import app.scooter.events.ScooterEventHub
import app.orders2.OrderChatRepository
import app.state.AppStateStore
import app.model3.ChatMessageSharedModel
import app.model3.MessageSendEvent
import app.model3.MessageStatus
import app.model3.UserRole2
import app.order.intent.TextPayload
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ti0.c
import ti0.l0_2

class SendMessage(
    private val dependencies: d_2,
    private val input: TextPayload,
) {
    suspend operator fun invoke() {
        val messageId = xf0.d_2.a.f()
        // createdAt is the current local date-time in the device's default time zone, kept as
        // text.
        val date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            .toString()
        val isOrderInProgress = (dependencies.f as AppStateStore).isOnPage
        val orderRepository = dependencies.d as OrderChatRepository
        // A new message starts as PROCESSING only when the app is online and
        // getOrderFlow()?.c() is not true; a null flow counts as not true. Otherwise it starts as
        // FAILED, but the send below is still attempted.
        val status = if (isOrderInProgress && orderRepository.getOrderFlow()?.c() != true) {
            MessageStatus.PROCESSING
        } else {
            MessageStatus.FAILED
        }
        val text = ki0.i.i0(input.text).toString()
        val message = ChatMessageSharedModel(
            id = messageId,
            text = text,
            source = UserRole2.PASSENGER,
            status = status,
            createdAt = date,
        )
        // The new message is always the last entry; the emitted event gets a copy of the list plus
        // the message itself.
        val messages = orderRepository.getOrderList().toMutableList()
        messages.add(message)
        orderRepository.memory.lastResultState.set(messages)
        (dependencies.c as ScooterEventHub).emitUpdate(
            MessageSendEvent(messages.toList(), message)
        )
        try {
            orderRepository.sendChatMessage(dependencies.i as String, chatId = message.id, message = message.text)
        } catch (e: Exception) {
            // MarkOtherMessageFailed matches by id, so it updates the entry added above as long as
            // that entry is still in the stored list.
            withContext(l0_2.a) {
                MarkOtherMessageFailed(dependencies, message)()
            }
        }
    }
}
