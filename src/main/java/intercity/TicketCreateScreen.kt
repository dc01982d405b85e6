/*
 * The router calls TicketCreateScreen with a holder whose value must be the screen's
 * ContentViewModel, and TicketCreateBody draws from that store's state flow. Every change of the
 * state recomposes the body. A picked city goes back to the store through CallbackAdapter, and the
 * create button goes back through TaskRunner. The city search reaches the driver interactor
 * through a chain of casts from the store's interactor.
 */
package intercity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.ServiceType
import app.compose3.TaskRunner
import app.di.AppScope
import app.intercity.IntercityDraftRepository
import app.model3.IntercityAddressSharedModel
import app.order.state.CallbackAdapter
import app.order.state.ContentViewModel
import app.ticket.AddressUiModel
import app.ticket.PositionUiModel
import app.ticket.RoutePoint
import app.ticket.loaded.Loaded
import kz.taksiregion.client.R

/**
 * The "intercityTicketCreateScreen" screen's content: the draft's departure city, its destination (typed, then
 * picked from the intercity points found; CallbackAdapter 0 sets it on the draft), the button that sends it and the
 * drivers' trips for the route (ModeSwitchStep fetches them).
 */
class TicketCreateScreen : Function4<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            // A holder value of any other type, or null, ends the screen with
            // IllegalArgumentException rather than drawing nothing.
            val store = holder.value as? ContentViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            TicketCreateBody(store)
        }
}

@Composable
private fun TicketCreateBody(store: ContentViewModel) {
    val state by store.stateFlowReadOnly.collectAsState()
    // If the state is not an app.bramelin.State, this cast throws ClassCastException. Any
    // screenState other than Loaded gives null.
    val loaded = (state as app.bramelin.State).screenState as? Loaded
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (loaded == null) {
            Text(state.toString())
            // Until the state is Loaded, only the state's text is shown, and nothing below this
            // point is composed.
            return@Column
        }
        val info = loaded.ticketInfo
        Text(info?.departureAddress?.cityName ?: stringResource(R.string.telrono_address_start_city))
        // Both values sit after the early return, so they are dropped when the state stops being
        // Loaded. When it comes back, the query starts empty again.
        var query by remember { mutableStateOf("") }
        var found by remember { mutableStateOf(emptyList<IntercityAddressSharedModel>()) }
        // The effect is keyed on the query, so each keystroke cancels the running search and
        // starts a new one. "A" clears the list, while "Al" searches. Any failure of the search
        // gives an empty list.
        LaunchedEffect(query) {
            found = if (query.length < 2) emptyList() else runCatching { tripUseCase(store).searchListByKey(query)().data }.getOrDefault(emptyList())
        }
        TextField(query, { query = it }, Modifier.fillMaxWidth(),
            label = { Text(info?.destinationAddress?.cityName ?: stringResource(R.string.telrono_address_end_city)) })
        found.forEach { city ->
            Text(city.cityName, Modifier.fillMaxWidth().clickable {
                // After the city is set as the destination, the query is cleared. That restarts
                // the effect, and because the length is 0, the result list empties.
                CallbackAdapter(store, 0)(AddressUiModel(city.cityName, city.countryName, PositionUiModel(city.position.lat, city.position.lon)), RoutePoint.DESTINATION)
                query = ""
            }.padding(vertical = 12.dp))
        }
        // TaskRunner kind 3 gets the loaded state and the store's performIntent.
        TextButton(onClick = { TaskRunner(3, loaded, store::performIntent).invoke() }) {
            Text(stringResource(R.string.telrono_order_create))
        }
        // The drivers' trips for the draft's route (the showcase); as in the app's rows, a tap does nothing.
        loaded.driverTickets.forEach { trip ->
            Text("${trip.route}: ${trip.icon.name}, ${trip.carBrand}", Modifier.fillMaxWidth().padding(vertical = 8.dp))
        }
    }
}

/**
 * If any cast here fails, it throws inside the search's runCatching, so the search only shows no
 * cities.
 */
private fun tripUseCase(store: ContentViewModel) =
    ((store.interactor as IntercityDraftRepository).ticketGateway.primary.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope)
        .components().getDriverInteractor()
