package app.address8

import app.address.intent.QueryCleared
import app.address.intent.QueryText
import app.address.intent.SearchVisible
import app.address.intent.SubmitAction
import app.address.search.AddressSearchStore
import app.address.search2.AddressFieldCleared
import app.address.search2.AddressFieldSelected
import app.address.search2.AddressTypeRequested
import app.address.search2.QueryEntered
import app.address.search2.AddressesLoaded
import app.address.search2.SearchAddressState
import app.address9.FoundAddress
import app.address9.AddressField
import app.address9.RentPhase
import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The address search screen's state: its fields (departure first), the query typed and whether it shows. */
data class AddressSearchUiState(
    val addressesFields: List<AddressField> = emptyList(),
    val query: String = "",
    val isVisible: Boolean = true,
) {
    val fields: List<AddressField> get() = addressesFields
}

/**
 * The address search screen's view model: it folds the field and query changes into the state its screen draws
 * (the query typed is the selected field's).
 */
class AddressViewModel(
    interactor: AddressSearchStore,
    scope: CoroutineScope,
    initial: SearchAddressState = SearchAddressState(false, emptyList(), false, false, false),
) : ScreenStore<SearchAddressState>(initial, interactor, scope) {

    val stateFlowReadOnly: StateFlow<SearchAddressState> get() = state

    fun dispatch(event: Any) = sendAction(event)

    fun emitEffect(effect: Any) = sendEffect(effect)

    @Suppress("UNCHECKED_CAST")
    override fun reduce(state: SearchAddressState, action: Any): SearchAddressState = when (action) {
        is QueryText -> state.withQuery(action.text)
        is QueryEntered -> state.withQuery(action.query)
        QueryCleared -> state.withQuery("")
        is AddressTypeRequested -> state.copy(addressesFields = state.addressesFields.map { it.copy(isSelected = it.type == action.addressType) })
        is AddressFieldSelected -> state.copy(addressesFields = state.addressesFields.map { if (it.isSelected) it.copy(addressId = action.id, query = action.name) else it })
        is AddressFieldCleared -> state.copy(addressesFields = state.addressesFields.map { if (it.fieldId == action.id) it.copy(addressId = null, query = "") else it })
        is AddressesLoaded -> state.copy(addressesFields = state.addressesFields.map { if (it.isSelected) it.copy(listItems = action.addresses as List<FoundAddress>) else it })
        else -> state
    }

    private fun SearchAddressState.withQuery(query: String) =
        copy(addressesFields = addressesFields.map { if (it.isSelected) it.copy(query = query) else it })

    /** Confirms the active field as typed: its address is located and selected. */
    suspend fun submit(action: SubmitAction) {
        val field = state.value.addressesFields.firstOrNull { it.isSelected } ?: return
        addressChangeJob(field.type, this, field.addressId ?: field.query, true)
    }

    /** A suggestion [addressId] picked for the field in [phase]. */
    suspend fun pickSuggestion(phase: RentPhase, addressId: String, isFinal: Boolean) =
        addressChangeJob(phase, this, addressId, isFinal)
}
