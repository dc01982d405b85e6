package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import app.address.search2.SearchAddressState
import app.address9.IdlePhase
import app.address9.NoLocation
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The address search's body (`AddressesScreen`): a row for each of its fields, the selected one edited (its query typed),
 * over the addresses found for the selected field. [isForDrives]: the search has one field, drawn as a search field.
 */
@Composable
fun ScreenContent(
    state: SearchAddressState,
    isForDrives: Boolean,
    intent: IntentHandler,
    sideEffect: MutableSharedFlow<SideEffect>,
    lazyListState: LazyListState,
    focusManager: FocusManager,
) {
    Column {
        for (field in state.addressesFields) {
            val kind = when (field.type) {
                is IdlePhase -> AddressFieldModel.Kind.Departure
                is NoLocation -> AddressFieldModel.Kind.Destination
                else -> AddressFieldModel.Kind.SearchField
            }
            val text = if (field.isSelected) field.query else field.addressName.text
            val model = AddressFieldModel(field.fieldId, kind, AddressFieldModel.Data.Unfolded(), text, field.isSelected)
            AddressField(state.isAddDestinationAddressAvailable, model, isForDrives, { intent(it) }, sideEffect)
        }
        TypefaceLoader.ScreenContent(state, lazyListState, focusManager) { intent(it) }
    }
}
