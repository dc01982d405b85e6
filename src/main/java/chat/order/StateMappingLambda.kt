/*
 * Each chat result is matched by its type. Its message list is mapped through
 * OrderChatViewModel.toChatMessage and wrapped in the matching ChatEvent. Loaded, sent and
 * received results also pass their mapped messages to publishReadReceipts, so building the event
 * can dispatch an intent. An IntArgument carries no messages and yields MessagesIdle, while any
 * other unknown result throws NoWhenBranchMatchedException.
 */
package chat.order

/**
 * Maps a chat result from the use case to the event shown by the chat screen.
 */
internal class StateMappingLambda(
    private val state: app.model3.BaseResult,
    private val useCase: OrderChatViewModel
) : Function0<app.ui.intent.ChatEvent> {
    override fun invoke(): app.ui.intent.ChatEvent {
        val state = this.state
        return when (state) {
            is app.model3.MessagesLoadedEvent -> {
                val items = state.items.mapTo(ArrayList(), useCase::toChatMessage)
                // Receipts are dispatched on whichever thread runs this mapping. When
                // MappedStateCollector calls it, that thread is Dispatchers.Default.
                useCase.publishReadReceipts(items)
                app.ui.intent.ItemsLoaded(items)
            }
            is app.model3.MessageSendEvent -> {
                val items = state.items.mapTo(ArrayList(), useCase::toChatMessage)
                useCase.publishReadReceipts(items)
                // meta is mapped as one extra message next to the list.
                app.ui.intent.ItemsFiltered(items, useCase.toChatMessage(state.meta))
            }
            is app.model3.MessageStatusUpdateEvent -> {
                val items = state.items.mapTo(ArrayList(), useCase::toChatMessage)
                val from = state.from
                val to = state.to
                app.ui.intent.ItemsError(items)
            }
            is app.model3.MessageListSharedModel -> {
                // Here items is nullable, and the !! throws on a null list.
                val items = state.items!!.mapTo(ArrayList(), useCase::toChatMessage)
                app.ui.intent.ChatMessages(items, state.messagesIds)
            }
            is app.model3.MessageReceivedEvent -> {
                val items = state.items.mapTo(ArrayList(), useCase::toChatMessage)
                useCase.publishReadReceipts(items)
                app.ui.intent.ItemsSorted(items, useCase.toChatMessage(state.meta))
            }
            is app.model3.ErrorListSharedModel -> {
                val items = state.items!!.mapTo(ArrayList(), useCase::toChatMessage)
                app.ui.intent.IdleIntent()
            }
            is app.model3.MessageResendEvent -> {
                val items = state.items.mapTo(ArrayList(), useCase::toChatMessage)
                app.ui.intent.ItemsGrouped(items, useCase.toChatMessage(state.meta))
            }
            is app.model3.PointsHolder -> {
                // This result kind keeps its messages in points, not items.
                val items = state.points.mapTo(ArrayList(), useCase::toChatMessage)
                app.ui.intent.ItemsRemoved(items)
            }
            is app.model3.MessagesUpdate -> {
                val items = state.items.mapTo(ArrayList(), useCase::toChatMessage)
                // The whole mapped list is handed over unchanged, and no read receipts are
                // published for it.
                app.ui.intent.ItemsRefreshed(items)
            }
            is app.model3.IntArgument -> {
                app.ui.intent.MessagesIdle
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
