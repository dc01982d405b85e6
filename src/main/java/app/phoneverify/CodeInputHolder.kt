package app.phoneverify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.code.CodeEvent
import app.code.CodeInputState
import app.dispatch3.VerificationViewModel
import app.ui4.RegistrationCodeScreen
import kotlinx.coroutines.flow.Flow
import mvi.composeWith
import registration.screens.RegistrationCodeIntent
import registration.screens.RegistrationCodeSideEffect

@Suppress("UNCHECKED_CAST")
@Composable
private fun CodeInputContent(holder: ValueHolder<*>) {
    val viewModel = remember(holder) {
        holder.value as? VerificationViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state = viewModel.state.collectAsState().value as CodeInputState
    RegistrationCodeScreen.RegistrationCodeContent(
        state,
        { intent ->
            when (intent) {
                is RegistrationCodeIntent.ChangeCode -> viewModel.onCodeChanged(intent.digits)
                is RegistrationCodeIntent.ChangePhone -> (viewModel.interactor as PhoneVerificationViewModel).delayProvider.getModel().popTop()
                RegistrationCodeIntent.DismissError -> viewModel.dispatch(CodeEvent(state.code))
            }
        },
        viewModel.eventsFlow as Flow<RegistrationCodeSideEffect>,
    )
}

/** The code input screen's content: the state of the container's code view model, its intents and side effects. */
object CodeInputHolder {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { CodeInputContent(holder) }
    }
}
