/*
 * Applies one incoming chat event to the stored message list and publishes the result. Each branch
 * that changes the list reads the current list from the OrderChatRepository cast from
 * dependencies.d and builds a new list. It writes that list to memory.lastResultState, then emits
 * an update carrying a copy through the ScooterEventHub cast from dependencies.c. Storing before
 * emitting means the repository already holds the emitted list when listeners receive it. A wrong
 * type behind either dependency fails the cast with ClassCastException.
 */
package app.chat.usecase

import app.scooter.events.ScooterEventHub
import app.orders2.OrderChatRepository
import app.di.LogHelper
import app.model3.MessageListSharedModel
import app.model3.MessageReceivedEvent
import app.model3.MessageStatus
import app.model3.MessageStatusUpdateEvent
import app.model3.MessagesLoadedEvent
import app.model3.PointsHolder
import app.order.intent.ChatEventAcknowledged
import app.order.intent.ChatResetEvent
import app.order.intent.DurationPayload
import app.order.intent.ListPayloadB
import app.order.intent.OptionBase
import app.order.intent.OrderPayload
import app.order.intent.RangePayload
import app.order.intent.SetMessagesRead
import app.order.intent.TextPayloadB
import com.google.android.material.datepicker.d_2

class DispatchChatEvent(
    private val event: OptionBase,
    private val dependencies: d_2,
) {
    suspend operator fun invoke() {
        when (event) {
            is TextPayloadB -> d_2.b(dependencies, event.text)
            is ChatResetEvent -> {
                (dependencies.c as ScooterEventHub).locationEvents.tryEmit(ChatEventAcknowledged)
            }
            is ListPayloadB -> {
                val messages = event.items
                val orderRepository = dependencies.d as OrderChatRepository
                // Example: stored [A, B(FAILED)] and received [X, Y] gives stored [X, Y, B] and
                // one DurationPayload(B.id); with nothing stored, the result is just [X, Y] and a
                // MessagesLoadedEvent is emitted instead.
                val update = if (orderRepository.getOrderList().isEmpty()) {
                    orderRepository.memory.lastResultState.set(messages)
                    MessagesLoadedEvent(messages.toList())
                } else {
                    // Keep the locally failed messages and queue each of them for resending
                    val notProcessedMessages = orderRepository
                        .getOrderList()
                        .filter { it.status == MessageStatus.FAILED }

                    val result = messages.toMutableList()
                    result.addAll(notProcessedMessages)
                    orderRepository.memory.lastResultState.set(result)

                    // DurationPayload is the request type ResendMessage takes, matched by message
                    // id; these are emitted only after the merged list is stored, so each failed
                    // entry is still present there with status FAILED.
                    notProcessedMessages.forEach {
                        (dependencies.c as ScooterEventHub).locationEvents.tryEmit(DurationPayload(it.id))
                    }
                    LogHelper.logVerbose(
                        2,
                        "Resend failed messages size=${notProcessedMessages.size}",
                        "KMM_DEBUG_CHAT_USE_CASE",
                    )
                    // The emitted update carries the received items followed by the failed
                    // entries, matching the stored list.
                    PointsHolder(result.toList())
                }
                (dependencies.c as ScooterEventHub).emitUpdate(update)
            }
            is OrderPayload -> {
                val orderRepository = dependencies.d as OrderChatRepository
                val messages = orderRepository.getOrderList().toMutableList()
                // The received order goes to the end of the list, and the event carries both the
                // full list and that order.
                messages.add(event.order)
                orderRepository.memory.lastResultState.set(messages)
                (dependencies.c as ScooterEventHub).emitUpdate(
                    MessageReceivedEvent(messages.toList(), event.order)
                )
            }
            is RangePayload -> {
                val orderRepository = dependencies.d as OrderChatRepository
                val messages = orderRepository.getOrderList().toMutableList().map {
                    // Every entry whose id equals event.from takes id event.to and status
                    // RECEIVED, e.g. from=5, to=42 turns the entry with id 5 into id 42; with no
                    // match the list is stored and emitted unchanged.
                    if (it.id == event.from) {
                        it.copy(id = event.to, status = MessageStatus.RECEIVED)
                    } else {
                        it
                    }
                }
                orderRepository.memory.lastResultState.set(messages)
                (dependencies.c as ScooterEventHub).emitUpdate(
                    MessageStatusUpdateEvent(messages.toList(), event.from, event.to)
                )
            }
            is SetMessagesRead -> {
                val orderRepository = dependencies.d as OrderChatRepository
                val messages = orderRepository.getOrderList().toMutableList()
                    .map {
                        // Ids are compared in string form, so an entry with id 7 becomes READ when
                        // messagesIds contains "7"; unlisted entries keep their status.
                        if (event.messagesIds.contains(it.id.toString())) {
                            it.copy(status = MessageStatus.READ)
                        } else {
                            it
                        }
                    }
                orderRepository.memory.lastResultState.set(messages)
                (dependencies.c as ScooterEventHub).emitUpdate(MessageListSharedModel(messages.toMutableList(), event.messagesIds.toMutableList()))
            }
        }
    }
}
