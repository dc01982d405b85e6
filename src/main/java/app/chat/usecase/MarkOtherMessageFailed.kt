/*
 * Uses the same steps as MarkMessageFailed and runs when the send in SendMessage throws. Every
 * stored entry whose id matches the given message becomes FAILED, the list is written back to
 * memory.lastResultState and an ArrayList copy is emitted as a MessagesUpdate. Only the id of the
 * passed message is used.
 */
package app.chat.usecase

import app.scooter.events.ScooterEventHub
import app.orders2.OrderChatRepository
import app.model3.ChatMessageSharedModel
import app.model3.MessageStatus
import app.model3.MessagesUpdate
import com.google.android.material.datepicker.d_2

class MarkOtherMessageFailed(
    private val dependencies: d_2,
    private val message: ChatMessageSharedModel,
) {
    suspend operator fun invoke() {
        val orderRepository = dependencies.d as OrderChatRepository
        val messages = orderRepository.getOrderList()
            .map {
                if (it.id == message.id) {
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
