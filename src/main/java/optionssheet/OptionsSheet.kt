package optionssheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.options.OptionsState
import app.ui4.OptionsSheetUi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The options sheet as the order screen's content composes it: [uiState] must be the options
 * state; the sheet is drawn by [OptionsSheetUi.OptionsSheet] in the current composition.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun OptionsSheet(
    uiState: Any?,
    onIntent: (Any?) -> Unit,
    exitHandler: MutableSharedFlow<Any?>,
    onExit: () -> Unit,
) {
    OptionsSheetUi.OptionsSheet(uiState as OptionsState, onIntent as (Any?) -> Any?, exitHandler, onExit as () -> Any?, currentComposer, 0)
}
