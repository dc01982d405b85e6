package intercity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import calldriver.CallDriverViewModel
import calldriverstate.CallDriverState
import widgets.CallDriverSheet

/** The intercity call-driver sheet's body: the sheet over [state], its intents sent back to [viewModel]. */
@Composable
fun IntercityCallDriverSheetContainer(viewModel: CallDriverViewModel, state: Any?) {
    CallDriverSheet.render(state as CallDriverState, { viewModel.performIntent(it) }, currentComposer, 0)
}
