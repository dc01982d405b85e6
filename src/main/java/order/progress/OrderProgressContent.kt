/*
 * Draws the order progress sheet: a full-width box with 24 dp padding that shows a centred spinner
 * only while the state reports loading.
 */
package order.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.BaseState
import autosendstate.AutoSendState
import sheet.SheetViewModel

/** The order progress sheet: a spinner while the order is being checked. */
@Composable
fun OrderProgressContent(viewModel: SheetViewModel, state: BaseState) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        // A state that is not an AutoSendState, or is not loading, leaves the box empty.
        if ((state as? AutoSendState)?.isLoading == true) CircularProgressIndicator()
    }
}
