/*
 * Retries sending the message whose id equals request.duration, but only if it is FAILED. It first
 * marks the message PROCESSING, stores and emits that list, then calls sendChatMessage. If the
 * call throws, MarkMessageFailed sets the message back to FAILED.
 */
package app.chat.usecase

import app.scooter.events.ScooterEventHub
import app.orders2.OrderChatRepository
import app.di.LogHelper
import app.model3.MessageResendEvent
import app.model3.MessageStatus
import app.order.intent.DurationPayload
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext
import ti0.l0_2

class ResendMessage(
    private val dependencies: d_2,
    private val request: DurationPayload,
) {
    @Suppress("KotlinConstantConditions")
    suspend operator fun invoke() {
        val orderRepository = dependencies.d as OrderChatRepository
        val currentOrderMessages = orderRepository.getOrderList().toMutableList()
        val message = currentOrderMessages.firstOrNull { it.id == request.duration }
        // Because the status becomes PROCESSING before the network call, a second request for the
        // same id while one is in flight stops here.
        if (message == null || message.status != MessageStatus.FAILED) {
            LogHelper.logVerbose(
                2,
                "Resend message not found or has incorrect status=${message?.status}",
                "KMM_DEBUG_CHAT_USE_CASE",
            )
            return
        }

        val messages = currentOrderMessages.map {
            if (message.id == it.id) {
                it.copy(status = MessageStatus.PROCESSING)
            } else {
                it
            }
        }
        orderRepository.memory.lastResultState.set(messages)
        (dependencies.c as ScooterEventHub).emitUpdate(
            MessageResendEvent(messages.toList(), message)
        )
        try {
            // Nothing here changes the status on success, so the message stays PROCESSING until
            // another event updates it.
            orderRepository.sendChatMessage(dependencies.i as String, chatId = message.id, message = message.text)
        } catch (e: Exception) {
            withContext(l0_2.a) {
                MarkMessageFailed(dependencies, message)()
            }
        }
    }
}
