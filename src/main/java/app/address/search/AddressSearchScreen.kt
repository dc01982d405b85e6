/*
 * Builds the address search's keep-alive component. create turns the opening value into
 * AddressSearchParams, takes the app container from the service registry, wires an
 * AddressSearchStore into an AddressViewModel and subscribes it to the address lists published
 * under the store's tag. Content reads that view model back from its holder, collects its state
 * and maps the screen's intents onto view-model actions.
 */
package app.address.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.address.AddressComponent
import app.address.AddressName
import app.address.intent.ClearAction
import app.address.intent.SearchAction
import app.address.search2.AddressTypeSelected
import app.address.search2.AddressesLoaded
import app.address.search2.QueryChanged
import app.address.search2.SearchAddressState
import app.address8.AddressViewModel
import app.address8.launchLoadJob
import app.address9.AddressField
import app.address9.IdlePhase
import app.address9.NoLocation
import app.address9.PlaceType
import app.address9.RentPhase
import app.address9.TypedAddress
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.di.AppScope
import app.dispatch4.ActionAdapter
import app.flow2.ActionRouter
import app.navigation5.ActionHandler
import app.pagination.KeyedFilterCollector
import app.ui4.AddressFieldModel
import app.ui4.AddressesScreen
import app.ui4.Intent
import app.ui4.SideEffect
import app.ui4.UserIntent
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mvi.composeWith

/**
 * The address search screen: `AddressesScreen` drawing [AddressViewModel] over [AddressSearchStore].
 * It opens with the search's [Args] (or, from the search itself, its [AddressSearchParams]); the addresses the store's
 * requests find (the address use case's lists under the store's tag, `PageFlowCollector` case 0) fill the selected field.
 */
object AddressSearchScreen {
    fun component(): KeepAliveComponent = KeepAliveComponent("AddressSearchScreen", ::create, ActionHandler(14), true, content)

    @Suppress("UNCHECKED_CAST")
    private fun create(@Suppress("UNUSED_PARAMETER") channel: MutableSharedFlow<Any?>, holder: ValueHolder<*>): AddressViewModel {
        // args stays null when the screen is opened with the search's own params, so the Args-only
        // callbacks (departure addresses changed, single address) are then absent.
        val args = holder.value as? Args
        // Args are flattened: addressPosition becomes the selected index,
        // canDisplayMultipleDestinationAddresses fills canSelectMultiple, and onDepartureMoved is
        // null. Any other value throws.
        val params = when (val value = holder.value) {
            is Args -> AddressSearchParams(
                value.navigationDependencies, value.orderId, value.addressPosition, value.favoriteAddressType,
                value.favoriteAddressCallback, value.onAddDestinationAddress, null,
                value.canDisplayMultipleDestinationAddresses, value.setAddressCallback as ((Any?, Int) -> Unit)?,
            )
            is AddressSearchParams -> value
            else -> throw IllegalArgumentException("Argument type incorrect")
        }
        val dependencies = params.arguments as ServiceRegistry
        // Without a SHARED_LIBRARY_CONTROLLER entry that is an AppScope, the screen cannot open.
        val container = (dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
            ?: throw IllegalArgumentException("Argument not found")).getAppContainer()
        val onDepartureMoved = params.onDepartureMoved
        // The departure callback prefers onDepartureAddressesChanged from Args. Otherwise the
        // moved hook is wrapped in a two-Double lambda that ignores the coordinates.
        val store = AddressSearchStore(
            params.orderId,
            params.canSelectMultiple,
            container.settingsFeature,
            // Read only for its user status (`instanceFlow`).
            ActionRouter(0, container.userFeature),
            MultiRoleHolder(params, dependencies),
            container.addressFeature,
            container.orderFeature,
            container.locationController,
            params.selectedIndex,
            params.canSelectMultiple,
            params.favoriteAddressType,
            params.favoriteAddressCallback,
            args?.onDepartureAddressesChanged ?: onDepartureMoved?.let { moved -> { _: Double, _: Double -> moved() } },
            params.onAddDestinationAddress,
            params.setAddressCallback as ((app.model3.OrderAddressSharedModel, Int) -> Unit)?,
            args?.onSingleAddressCallback,
        )
        val viewModel = AddressViewModel(store, store.scope, SearchAddressState(false, fieldsOf(store), false, false, false))
        // The shared flow replays its latest list, so subscribing here delivers the most recent
        // published list, if there is one.
        val lists = (container.addressFeature.d as AddressComponent).state.latest.value
        // KeyedFilterCollector passes on only the lists keyed with this store's instanceTag, so
        // lists requested by other searches are not taken.
        val mine = flow<Any?> { lists.collect(KeyedFilterCollector(this, store.instanceTag, 0)) }
        // Each passing list is dispatched as AddressesLoaded; the subscription lives as long as
        // the store's scope.
        ScopedFlow(0, mine, store).onEach { viewModel.dispatch(AddressesLoaded(it as List<Any?>)) }.launchIn(store.scope)
        return viewModel
    }

    /** A favourite's search has one field of its type; an order's has the departure and the destination, the one chosen selected. */
    private fun fieldsOf(store: AddressSearchStore): List<AddressField> {
        val type = store.favoriteAddressType
        if (type != null) {
            // Any type other than "home" or "work" becomes OTHER; for example, "gym" gives
            // PlaceType.OTHER.
            val placeType = if (type == "home") PlaceType.HOME else if (type == "work") PlaceType.WORK else PlaceType.OTHER
            return listOf(AddressField("favorite_address_id", AddressName(""), TypedAddress(placeType), null, null, "", true, null))
        }
        // currentAddresses may be null or hold fewer than two stops; a missing stop gives an empty
        // field for its phase.
        val stops = store.currentAddresses
        // Index 0 is the departure (IdlePhase) and index 1 the destination (NoLocation);
        // createDefaultAddressItem is told it builds the departure when i == 0.
        return listOf(IdlePhase, NoLocation).mapIndexed { i, phase ->
            val field = stops?.getOrNull(i)?.let { AddressSearchStore.createDefaultAddressItem(it, i == 0, stops) }
                ?: AddressField("address_$i", AddressName(""), phase, null)
            // Only the field whose phase equals the store's currentAddressType is selected, and
            // every field's list items are dropped.
            field.copy(isSelected = phase == store.currentAddressType, listItems = null)
        }
    }

    /**
     * Only departure and destination fields map to a phase; other kinds give null, so their focus
     * changes are ignored.
     */
    private fun phaseOf(kind: AddressFieldModel.Kind): RentPhase? = when (kind) {
        AddressFieldModel.Kind.Departure -> IdlePhase
        AddressFieldModel.Kind.Destination -> NoLocation
        else -> null
    }

    /** A focused field is selected by the job for AddressTypeSelected (it also searches its query). */
    private fun select(viewModel: AddressViewModel, phase: RentPhase) {
        // The load job runs in the view model's scope, so select returns at once.
        viewModel.scope.launch { launchLoadJob(viewModel, AddressTypeSelected(phase)) }
    }

    private val content: (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { Content(holder) }
    }

    @Composable
    private fun Content(holder: ValueHolder<*>) {
        // Keyed on holder, so a new holder looks the view model up again; a value that is not an
        // AddressViewModel throws.
        val viewModel = remember(holder) {
            holder.value as? AddressViewModel ?: throw IllegalArgumentException("Argument type incorrect")
        }
        val state by viewModel.state.collectAsState()
        // A bound reference to the view model's performIntent, kept across recompositions for the
        // same view model.
        val perform = remember(viewModel) {
            ActionAdapter(1, viewModel, AddressViewModel::class.java, "performIntent", "performIntent(Ljava/lang/Object;)V", 0, 6)
        }
        val sideEffects = remember(viewModel) { MutableSharedFlow<SideEffect>() }
        AddressesScreen(state, { intent ->
            when (intent) {
                // The screen's back intent becomes ClearAction, which leaves the search.
                UserIntent.Back -> perform(ClearAction)
                is SearchAction -> perform(intent)
                // The fields' rows: the text typed (or cleared) is the selected field's query; a field focused is selected.
                is Intent.UpdateAddress -> perform(QueryChanged(intent.text))
                // Deleting the text is sent as an empty query.
                Intent.OnDeleteAddress -> perform(QueryChanged(""))
                is Intent.OnFocusChanged -> phaseOf(intent.kind)?.takeIf { intent.isFocused }?.let { select(viewModel, it) }
                else -> Unit
            }
        }, sideEffects)
    }
}
