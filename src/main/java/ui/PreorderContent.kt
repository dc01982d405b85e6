package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery.DeliveryState
import kotlinx.coroutines.flow.Flow

/**
 * The preorder time sheet: the date and the time the order is preordered for (the state's street
 * and comment), and an OK that confirms the slot shown ([onClose] is the sheet's close). [events] and [closeEvents]
 * are the sheet's one-shot effects and close requests, which its host collects.
 */
@Composable
fun PreorderContent(
    state: DeliveryState,
    performIntent: (Any?) -> Unit,
    events: Flow<*>,
    closeEvents: Any,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.street)
        Text(state.comment)
        TextButton(onClick = { performIntent(preorderstate.PreorderIntent.Confirm) }) { Text(stringResource(android.R.string.ok)) }
    }
}
