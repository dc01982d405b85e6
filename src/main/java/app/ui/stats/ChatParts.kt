@file:JvmName("ChatParts")

package app.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.intent.ChatMessage
import app.ui.intent.ChatSender
import app.ui.screen.CallDriver
import app.ui.screen.SendMessage
import values.RegistrationUiState

/**
 * The order chat's button clicks: built with the event handler first it is the top action (call
 * the driver), with the chat state first it sends the typed text.
 */
class ChatButtonAction private constructor(
    private val chatState: RegistrationUiState,
    private val onEvent: (Any) -> Unit,
    private val sends: Boolean,
) : () -> Unit {
    constructor(onEvent: (Any) -> Unit, chatState: RegistrationUiState) : this(chatState, onEvent, false)

    constructor(chatState: RegistrationUiState, onEvent: (Any) -> Unit) : this(chatState, onEvent, true)

    override fun invoke() = onEvent(if (sends) SendMessage(chatState.inputText) else CallDriver)
}

/** The order chat's icons. */
object ChatIcons {
    /** The top action button's icon: a phone. */
    val topActionIcon: @Composable () -> Unit = { Icon(Icons.Default.Call, null, tint = Color.White) }
}

/** The send button's icon in [tint]. */
@Composable
fun SendIcon(tint: Color) {
    Icon(Icons.Default.Send, null, tint = tint)
}

/** One chat message: the user's own on the right, the driver's and the system's on the left. */
@Composable
fun MessageItem(message: ChatMessage, onEvent: (Any) -> Unit) {
    val mine = message.sender == ChatSender.USER
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        Text(
            message.text,
            Modifier.background(Color(0xFFEFEFEF), RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
