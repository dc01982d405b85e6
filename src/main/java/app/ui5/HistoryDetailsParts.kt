package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.history.Family
import app.history2.HistoryState
import kz.taksiregion.client.R

// The parts of a past ride's details sheet that [StateScreens.RenderScreen] draws around the receipt.

/** The sheet's title, above the opened ride. */
@Composable
fun HistoryHeader(state: HistoryState, performIntent: Any?) {
    Text(stringResource(R.string.history_details_title), fontSize = 20.sp, modifier = Modifier.padding(horizontal = 16.dp))
}

/** A family member's ride: its addresses, from departure to destination. */
@Composable
fun FamilyContent(details: Family) {
    Column(Modifier.padding(16.dp)) {
        details.departureAddressName?.let { Text(it, fontSize = 16.sp) }
        details.destinationAddressName?.let { Text(it, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp)) }
    }
}

/**
 * A personal ride's actions: its order cancelled (a route of two stations or more), the support chat
 * and the same ride ordered again.
 */
@Composable
fun HistoryActions(hasStations: Boolean, onCancel: () -> Any?, onSupport: () -> Any?, onRepeat: () -> Any?) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        TextButton(onClick = { onRepeat() }) { Text(stringResource(R.string.history_repeat_order)) }
        if (hasStations) TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.map_string_cancel_order)) }
        TextButton(onClick = { onSupport() }) { Text(stringResource(R.string.history_support)) }
    }
}

/** The fiscal receipt and the route on the map, each drawn only when it is offered. */
@Composable
fun HistoryFooter(onReceipt: (() -> Any?)?, onRoute: (() -> Any?)?) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        onReceipt?.let { TextButton(onClick = { it() }) { Text(stringResource(R.string.order_actions_receipt)) } }
        onRoute?.let { TextButton(onClick = { it() }) { Text(stringResource(R.string.history_route)) } }
    }
}
