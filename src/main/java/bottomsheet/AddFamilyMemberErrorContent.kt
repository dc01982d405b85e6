package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.binding.ViewModelBinding
import familyerror.AddFamilyMemberErrorState
import familyerrorui.AddFamilyMemberErrorScreenKt

/** The add-member error sheet's body: the error screen over [state], its intents sent back to [binding]. */
@Composable
fun AddFamilyMemberErrorContent(binding: ViewModelBinding, state: Any?) {
    AddFamilyMemberErrorScreenKt.AddFamilyMemberErrorScreen(state as AddFamilyMemberErrorState, binding::performIntent, currentComposer, 0)
}
