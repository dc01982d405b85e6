package app.bonus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.stats.ChatInputHandler
import values.RegistrationUiState

/**
 * A balance row's field content (R8 lambda group): [kind] 12 is the chat's text input, which sends each
 * edit through ChatInputHandler and marks the row expanded while it has focus.
 */
class ComposeLambdaBonus(
    private val state: RegistrationUiState,
    private val performIntent: (Any?) -> Any?,
    private val expanded: State<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        val onChange = ChatInputHandler(state) { performIntent(it) }
        BasicTextField(
            value = state.inputText,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp)
                .onFocusChanged { (expanded as MutableState<Any?>).value = it.isFocused },
            textStyle = TextStyle(fontSize = 16.sp),
            maxLines = 4,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            12 -> (content as (Composer, Int) -> Unit)(composer, changed)
            else -> throw IllegalStateException("Unknown field $kind")
        }
    }
}
