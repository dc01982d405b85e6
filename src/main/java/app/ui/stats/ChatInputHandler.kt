/*
 * Adapts chat state into two function objects. MessageListContent adds one MessageItem per message
 * to a lazy list, keyed by sentAt. ChatInputHandler turns typed text into an input-changed event.
 */
package app.ui.stats

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.chat.ChatEvent as InputChanged
import app.ui.intent.ChatMessage
import values.RegistrationUiState

class MessageListContent(
    private val chatState: RegistrationUiState,
    private val onEvent: (Any) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Null messages add no items. The loop also needs every element to be a ChatMessage,
        // because the key lambda casts to it.
        val messages = chatState.messages ?: return
        scope.items(messages, key = { message -> (message as ChatMessage).sentAt }) { message ->
            MessageItem(message, onEvent)
        }
    }
}

class ChatInputHandler(
    private val chatState: RegistrationUiState,
    private val onEvent: (Any) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // An event is sent only for new text of at most 500 characters. A 501-character paste is
        // dropped, and retyping the current text sends nothing.
        if (chatState.inputText != text && text.length <= 500) {
            onEvent(InputChanged(text))
        }
    }
}
