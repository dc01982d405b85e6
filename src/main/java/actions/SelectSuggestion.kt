package actions

import addressfield.SuggestionItem
import app.address.search2.SearchAddressState

/** A suggestion was picked on the address search screen ([state]): it is handed to [onSelect]. */
fun selectSuggestion(state: SearchAddressState, onSelect: (Any?) -> Unit, item: SuggestionItem) {
    onSelect(item)
}
