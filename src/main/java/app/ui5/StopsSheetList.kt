/*
 * Lists the route's stops inside the caller's column. Each row sends StopClicked with its stop's
 * id, its close button sends RemoveStop, and a trailing button sends AddStop. The StopsState flags
 * decide which of these controls appear.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import androidx.compose.ui.unit.dp
import app.address13.StopsState
import app.stops.ui.AddStop
import app.stops.ui.RemoveStop
import app.stops.ui.StopClicked
import app.stops.ui.StopsIntent

/** The stops sheet's list: each stop of the route, removable while the state allows it, and the button adding another. */
@Composable
fun ColumnScope.StopsBottomSheet2(stops: StopsState, performIntent: (StopsIntent) -> Unit) {
    // The index is used only to find the last stop; intents carry the address id, not the
    // position.
    stops.addresses.forEachIndexed { index, address ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { performIntent(StopClicked(address.id)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = address.name, modifier = Modifier.weight(1f))
            val isLast = index == stops.addresses.lastIndex
            // A stop can be removed only when there are at least two. The last one also needs
            // canDeleteLastAddress. For example, with three stops and the flag false, the first
            // two get the button and the third does not. A single stop never gets it.
            if (stops.addresses.size > 1 && (!isLast || stops.canDeleteLastAddress)) {
                // The icon button handles its own tap, so removing a stop does not also send
                // StopClicked from the row.
                IconButton(onClick = { performIntent(RemoveStop(address.id)) }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
            }
        }
    }
    // The add button is shown only while canAddStopping is true. Otherwise the list ends with the
    // last stop.
    if (stops.canAddStopping) {
        TextButton(onClick = { performIntent(AddStop) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.addresses_add_stopping)) }
    }
}
