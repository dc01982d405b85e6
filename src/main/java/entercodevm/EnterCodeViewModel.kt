package entercodevm

import app.code2.EnterCodeState
import mvi.MviStateViewModel

/** What the enter-code screen asks for. */
sealed interface EnterCodeIntent {
    data class CodeChanged(val code: String) : EnterCodeIntent
    data object Close : EnterCodeIntent
}

/** The side effect of a code typed to its full length: the code to check. */
data class CodeEntered(val code: String)

/** The enter-code screen's view model: keeps the typed digits up to the code's length and hands a full code on. */
class EnterCodeViewModel(codeLength: Int = 6) : MviStateViewModel<EnterCodeState>(EnterCodeState("", codeLength)) {
    override fun performIntent(intent: Any?) {
        when (intent) {
            is EnterCodeIntent.CodeChanged -> {
                val code = intent.code.filter(Char::isDigit).take(state.value.codeLength)
                setState { it.copy(code = code) }
                if (code.length == state.value.codeLength) postSideEffect(CodeEntered(code))
            }
            EnterCodeIntent.Close -> postSideEffect(mvi.CloseScreen)
        }
    }
}
