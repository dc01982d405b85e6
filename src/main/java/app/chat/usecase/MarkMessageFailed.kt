/*
 * Sets status FAILED on each stored message whose id equals the given message's id, stores the new
 * list and emits it as a MessagesUpdate; ResendMessage runs it when its send throws. It starts
 * from the current stored list, so if that id is gone nothing changes, yet the list is still
 * stored and emitted.
 */
package app.chat.usecase

import app.scooter.events.ScooterEventHub
import app.orders2.OrderChatRepository
import app.model3.ChatMessageSharedModel
import app.model3.MessageStatus
import app.model3.MessagesUpdate
import com.google.android.material.datepicker.d_2

class MarkMessageFailed(
    private val dependencies: d_2,
    private val message: ChatMessageSharedModel,
) {
    suspend operator fun invoke() {
        val orderRepository = dependencies.d as OrderChatRepository
        val messages = orderRepository.getOrderList()
            .map {
                if (message.id == it.id) {
                    it.copy(status = MessageStatus.FAILED)
                } else {
                    it
                }
            }
        orderRepository.memory.lastResultState.set(messages)
        (dependencies.c as ScooterEventHub).emitUpdate(
            MessagesUpdate(ArrayList(messages))
        )
    }
}
