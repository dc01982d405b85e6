package app.chat.usecase

import app.model3.ChatMessageSharedModel
import app.model3.MessageStatus
import app.model3.MessagesUpdate
import com.google.android.material.datepicker.d_2

/**
 * Same rule as MarkMessageFailed: only the matching id becomes FAILED. The list is stored and
 * emitted even when no id matches.
 */
class MarkOtherMessageFailed(
    private val dependencies: d_2,
    private val message: ChatMessageSharedModel,
) {
    suspend operator fun invoke() {
        val orderRepository = dependencies.d
        val messages = orderRepository.getOrderList()
            .map {
                if (it.id == message.id) {
                    it.copy(status = MessageStatus.FAILED)
                } else {
                    it
                }
            }
        orderRepository.memory.lastResultState.set(messages)
        dependencies.c.emitUpdate(
            MessagesUpdate(
                messages = messages
            )
        )
    }
}
