@file:JvmName("FavoriteAddressParts")

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address5.AddressScreenState
import app.favorite.BackArrowHolder
import ticket.ui.InputForwarder
import kz.taksiregion.client.R

/**
 * The saved address screen's bar: its [title], the edit button and, for an address already saved
 * ([onRemove] not null), the delete button.
 */
@Composable
fun FavoriteAddressTopBar(title: String, onEdit: () -> Any?, onRemove: (() -> Any?)?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 20.sp)
        IconButton(onClick = { onEdit() }) {
            Icon(painterResource(R.drawable.ic_edit), null)
        }
        if (onRemove != null) {
            IconButton(onClick = { onRemove() }) {
                Icon(painterResource(R.drawable.ic_delete), stringResource(R.string.favorite_addresses_delete_address))
            }
        }
    }
}

/**
 * The saved address itself: its name, the line under it and the entrance when given; its entrance or comment field
 * (`InputForwarder` 24: up to 50 characters) and the save button (the save label) send their intents.
 */
@Composable
fun ChatItemContent(performIntent: IntentHandler, state: AddressScreenState) {
    val address = state.address
    val onComment = remember(performIntent) { InputForwarder(24, performIntent) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.favorite_addresses_address), fontSize = 12.sp)
        Text(address.name, fontSize = 16.sp)
        if (address.subname.isNotEmpty()) Text(address.subname, fontSize = 14.sp)
        address.entrance?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp) }
        TextField(address.comment ?: "", { onComment(it) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.addresses_entrance_or_comment)) })
        Button(onClick = { performIntent(app.address5.AddressSaveIntent) }, Modifier.fillMaxWidth()) {
            BackArrowHolder.backArrowLambda.invoke(this, currentComposer, 0)
        }
    }
}
