/*
 * Loads countries and publishes them to the owner as items state.
 */
package app.data.list

import app.countrypicker.CountryPickerViewModel
import app.ui.items2.ItemsState

class ListFetchCoroutine(
    private val owner: ListViewModel
) {

    suspend fun fetch() {
        // The interactor must be a CountryPickerViewModel, or the cast throws. A failed load
        // dispatches nothing.
        val result = (owner.interactor as CountryPickerViewModel).loadCountries().getOrNull() ?: return
        owner.dispatch(ItemsState(result))
    }
}
