/*
 * Draws the intercity address picker from AddressState and turns each user action into an intent
 * for performIntent, without changing the state itself. The field rows, the search box, the
 * found-address rows and the clear, done and back controls all take this path. The only local
 * state is the typed query, which the clear button also resets.
 */
@file:JvmName("IntercityAddressScreenKt")

package app.intercity.address

import address2.AddressClearAction
import address2.AddressSelectedAction
import address2.AddressState
import address2.AddressTypeChosen
import address2.SearchQuery
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.address2.AddressBackAction
import app.address2.AddressConfirmAction
import app.address3.Address
import app.address3.AddressField
import app.address3.AddressType
import coordinates.LatLng2
import kz.taksiregion.client.R

/**
 * The intercity address screen: the departure and destination fields (a tap picks which one is
 * edited), a search query for the selected field, the addresses found for it, and confirm, clear
 * and back; each goes to the store through [performIntent] as the intercity address intents.
 */
fun IntercityAddressScreen(state: AddressState, performIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
    components.composeIn(composer) {
        // Intercepts system back while the screen is composed and sends the back intent in place
        // of the default handling.
        BackHandler { performIntent(AddressBackAction) }
        // The typed text lives only here, across recompositions; the store gets it as SearchQuery
        // but never feeds it back.
        var query by remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            AddressRow(state.firstAddress, state.selectedAddress == AddressType.DEPARTURE) {
                performIntent(AddressTypeChosen(AddressType.DEPARTURE))
            }
            AddressRow(state.secondAddress, state.selectedAddress == AddressType.DESTINATION) {
                performIntent(AddressTypeChosen(AddressType.DESTINATION))
            }
            // Without internet the search field is hidden, yet the remembered query survives and
            // comes back with the field.
            if (state.isInternetAvailable) {
                TextField(
                    value = query,
                    onValueChange = { query = it; performIntent(SearchQuery(it)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            LazyColumn(Modifier.weight(1f)) {
                // A null list counts as empty, and null entries are dropped.
                items(state.loadedAddresses.orEmpty().filterNotNull()) { info ->
                    val position = info.detailsPosition ?: info.cityPosition
                    // Present parts are joined with repeats dropped: name "Main St 5", details
                    // "Main St 5", city "Astana" and no distance show "Main St 5, Astana".
                    Text(
                        text = listOfNotNull(info.name, info.details, info.cityName, info.distance).distinct().joinToString(", "),
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The label prefers details over name, and the position prefers
                            // detailsPosition over cityPosition; with neither position the address
                            // has no coordinates.
                            val address = Address(info.details ?: info.name, position?.let { LatLng2(it.lat, it.lon) }, null)
                            // The address goes to the field that was selected in the state this
                            // row was drawn from.
                            performIntent(AddressSelectedAction(state.selectedAddress, address))
                        }.padding(vertical = 12.dp),
                    )
                }
            }
            Row {
                // Clearing also resets the local query, since the store never feeds it back.
                TextButton(onClick = { query = ""; performIntent(AddressClearAction) }) { Text(stringResource(R.string.clear)) }
                Button(onClick = { performIntent(AddressConfirmAction) }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.done))
                }
            }
        }
    }

@androidx.compose.runtime.Composable
private fun AddressRow(field: AddressField, selected: Boolean, onClick: () -> Unit) {
    // Empty parts are skipped as well as null ones: details "" and city "Astana" with nothing else
    // show just "Astana".
    Text(
        text = listOfNotNull(field.details, field.cityName, field.regionName, field.countryName).filter { it.isNotEmpty() }.joinToString(", "),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
    )
}
