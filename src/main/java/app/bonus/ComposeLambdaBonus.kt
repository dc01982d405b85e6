package app.bonus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.LocalTextStyle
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
 * Content lambdas of the balance composables. Kind 12 is the message field inside BalanceRow's surface: the state's
 * input text, edited through ChatInputHandler, with the row's expanded state following the field's focus.
 */
class ComposeLambdaBonus(
    private val state: Any?,
    private val performIntent: Any?,
    private val expanded: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val body: @Composable () -> Unit = {
                    MessageField(state as RegistrationUiState, performIntent as IntentHandler, expanded as MutableState<Any?>)
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                // The body is a composable lambda of its own: the bits the wrapping lambda got would have it skip a new state.
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("content kind $kind")
        }
    }
}

@Composable
private fun MessageField(state: RegistrationUiState, performIntent: IntentHandler, expanded: MutableState<Any?>) {
    BasicTextField(
        value = state.inputText,
        onValueChange = ChatInputHandler(state) { event -> performIntent(event) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
            .onFocusChanged { expanded.value = it.isFocused },
        textStyle = LocalTextStyle.current,
    )
}
