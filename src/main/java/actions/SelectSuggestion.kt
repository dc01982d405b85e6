package actions

import addressfield.SuggestionItem
import app.address.intent.SuggestionPicked
import app.address.search2.SearchAddressState

/** A suggestion was picked on the address search screen ([state]): [onSelect] gets it as picked for the selected field. */
fun selectSuggestion(state: SearchAddressState, onSelect: (Any?) -> Unit, item: SuggestionItem) {
    val field = state.addressesFields.firstOrNull { it.isSelected } ?: return
    onSelect(SuggestionPicked(field.type, item.addressId, true))
}
