package app.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.network.MessageSendMessage
import app.datepicker.intent.DatePickerLong
import app.ui.intent.ChatMessage
import app.ui.intent.ChatSender
import kz.taksiregion.client.R
import values.RegistrationUiState

/** The chat sheet's top action was tapped. */
data object TopActionClicked

/**
 * One chat message: the user's own on the right, the other side's and the system's on the left. A long press
 * asks for it to be resent (the chat use case resends it where its send failed).
 */
@Composable
fun MessageItem(message: Any?, onEvent: (Any) -> Unit) {
    val chat = message as ChatMessage
    val mine = (chat.sender as Any?) == ChatSender.USER
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
    ) {
        Column(
            Modifier.clip(RoundedCornerShape(12.dp))
                .combinedClickable(onClick = {}, onLongClick = { onEvent(DatePickerLong(chat.sentAt)) })
                .background(if (mine) Color(0xFFDCF3E4) else Color(0xFFF1F1F1))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            Text(text = chat.text, fontSize = 15.sp)
            Text(text = chat.createdAt, fontSize = 11.sp, color = Color.Gray)
        }
    }
}

/**
 * The chat sheet's button clicks, by the order the sheet gives its arguments: (onEvent, state) is the
 * top action, (state, onEvent) sends the text typed so far as a [MessageSendMessage].
 */
class ChatButtonAction private constructor(
    private val state: RegistrationUiState,
    private val onEvent: (Any) -> Unit,
    private val send: Boolean,
) : () -> Unit {
    constructor(onEvent: (Any) -> Unit, state: RegistrationUiState) : this(state, onEvent, false)
    constructor(state: RegistrationUiState, onEvent: (Any) -> Unit) : this(state, onEvent, true)

    override fun invoke() {
        if (send) onEvent(MessageSendMessage(state.inputText)) else onEvent(TopActionClicked)
    }
}

/** The chat sheet's fixed icons. */
object ChatIcons {
    @JvmField
    val topActionIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_phone), contentDescription = null, tint = Color.White)
    }
}

/** The send button's arrow, in [tint]. */
@Composable
fun SendIcon(tint: Color) {
    Icon(painterResource(R.drawable.ic_send), contentDescription = null, tint = tint)
}

/**
 * The chat sheet's buttons as composable content, by the order their arguments come in:
 * (onAction, state) is the title row's top action button, (state, onAction) the send button.
 */
class SendButtonContent private constructor(
    private val state: RegistrationUiState,
    private val onAction: (Any?) -> Any?,
    private val send: Boolean,
) : (Composer, Int) -> Unit {
    constructor(onAction: (Any?) -> Any?, state: RegistrationUiState) : this(state, onAction, false)
    constructor(state: RegistrationUiState, onAction: (Any?) -> Any?) : this(state, onAction, true)

    private val content: @Composable () -> Unit = {
        val onEvent: (Any) -> Unit = { onAction(it) }
        if (send) {
            SendButtonContent(state, onEvent)
        } else {
            Box(Modifier.fillMaxWidth()) { TopActionButton(state, onEvent) }
        }
    }

    // The content is a composable lambda of its own: the bits the wrapping lambda got would have it skip a new state.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 0)
}
