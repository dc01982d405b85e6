/*
 * Builds the carpool ticket creation form from one PrinonoState snapshot, drawn with the caller's
 * composer. Each tap becomes a value handed to onIntent: a mode object, an Endpoint, or whatever
 * the detail field composables send. The screen keeps no state of its own, so a tap changes what
 * is shown only when a new state comes back. The fields under the route depend on which details
 * entry matches the selected ticket type.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose3.TaskRunner
import app.json.ClientPassengerComment
import app.json.ClientPassengerPrice
import app.json.ClientPassengerSeats
import app.json.DriverPassengerCar
import app.json.DriverPassengerComment
import app.json.DriverPassengerPrice
import app.json.DriverPassengerRoute
import app.json.DriverPassengerSeats
import app.model.state.PrinonoState
import app.rennero.ClientPassenger
import app.rennero.DriverPassenger
import app.rennero.Endpoint
import kotlinx.coroutines.flow.Flow
import kz.taksiregion.client.R

/** Screen bodies the compiled screen contents call by their R8 names. */
object ScreenHelpers {
    /**
     * The carpool ticket creation screen (app.trip.sync.FormContentRenderer): the ride modes with
     * the selected one marked (a tap selects one), the route's two ends (a tap picks one on the
     * carpool addresses screen), the selected details' fields, the create button (the first
     * commit's TaskRunner 21) and a progress indicator while the ticket is created. [effects]
     * carries the store's one-off effects.
     */
    @JvmStatic
    fun BonusesScreen(state: PrinonoState, onIntent: (Any?) -> Any?, effects: Flow<*>, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            // The column scrolls because the driver details add five fields, which can push the
            // create button below the screen; the 16 dp padding sits inside the full-size bounds.
            Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
                // A tap sends the mode object itself as the intent. The bold row is the one equal
                // to selectedMode by ==, so two equal modes would both show bold.
                state.modes.forEach { mode ->
                    Text(
                        text = mode.toString(),
                        fontWeight = if (mode == state.selectedMode) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.clickable { onIntent(mode) }.padding(vertical = 8.dp),
                    )
                }
                // With null data the route ends and the detail fields are skipped, and only the
                // mode rows, the create button and any progress indicator appear.
                state.data?.let { data ->
                    val start = data.departureAddress?.name ?: stringResource(R.string.telrono_address_start_city)
                    // A missing departure address or name falls back to the start-city string, and
                    // a tap still sends Endpoint.DEPARTURE so an address can be picked.
                    Text(start, Modifier.clickable { onIntent(Endpoint.DEPARTURE) }.padding(vertical = 8.dp))
                    val end = data.destinationAddress?.name ?: stringResource(R.string.telrono_address_end_city)
                    Text(end, Modifier.clickable { onIntent(Endpoint.DESTINATION) }.padding(vertical = 8.dp))
                    // A missing currencyInfo or symbol gives an empty string, so prices are drawn
                    // without a symbol.
                    val currency = state.currencyInfo?.symbol.orEmpty()
                    // Only the first entry whose transportType equals selectedTicketType counts.
                    // No match, or a match of any other class, draws no detail fields. For
                    // example, if the selected type matches a DriverPassenger entry, the five
                    // driver fields appear.
                    when (val d = data.prinonoDetails.firstOrNull { it.transportType == data.selectedTicketType }) {
                        is ClientPassenger -> {
                            ClientPassengerPrice(d, currency, onIntent)
                            ClientPassengerSeats(d, onIntent)
                            ClientPassengerComment(d, onIntent)
                        }
                        is DriverPassenger -> {
                            // Driver fields run car, price, seats, route, comment. Here the seats
                            // field also takes the currency.
                            DriverPassengerCar(d, onIntent)
                            DriverPassengerPrice(d, currency, onIntent)
                            DriverPassengerSeats(d, currency, onIntent)
                            DriverPassengerRoute(d, onIntent)
                            DriverPassengerComment(d, onIntent)
                        }
                        else -> {}
                    }
                }
                // A new TaskRunner is built on each click from the current state and onIntent. The
                // enabled flag comes only from creationEnabled, not from ticketCreating.
                Button(onClick = { TaskRunner(21, state, onIntent).invoke() }, enabled = state.creationEnabled) {
                    Text(stringResource(R.string.telrono_order_create))
                }
                // The indicator is drawn below the button in the same column, not over it.
                if (state.ticketCreating) CircularProgressIndicator()
            }
        }
}
