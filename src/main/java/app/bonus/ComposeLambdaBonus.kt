package app.bonus

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.dispatch.IntentHandler
import app.ui.stats.ChatInputHandler
import values.RegistrationUiState

/**
 * Composable contents of the chat input row, by [kind]: 12 is the message field inside the row's
 * surface. It shows the text being typed, hands each edit to ChatInputHandler (which raises the
 * input event) and keeps [third], the row's expanded state, equal to whether the field has focus.
 */
class ComposeLambdaBonus(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (kind) {
            12 -> {
                val state = first as RegistrationUiState
                val performIntent = second as IntentHandler
                val expanded = third as MutableState<Boolean>
                BasicTextField(
                    value = state.inputText,
                    onValueChange = ChatInputHandler(state) { performIntent(it) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
                        .onFocusChanged { expanded.value = it.isFocused },
                )
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
