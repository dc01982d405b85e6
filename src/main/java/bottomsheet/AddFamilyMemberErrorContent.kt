package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.binding.ViewModelBinding
import app.dispatch2.ComposeLambda

/** The add-member error sheet's body: ComposeLambda's kind 4 draws the error over [state], its intents sent to [binding]. */
@Composable
fun AddFamilyMemberErrorContent(binding: ViewModelBinding, state: Any?) {
    ComposeLambda(4, binding, rememberUpdatedState(state)).invoke(null, currentComposer, 1)
}
