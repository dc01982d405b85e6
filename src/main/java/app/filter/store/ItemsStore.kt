/*
 * Keeps the country picker's search text, which starts empty and becomes each TextSearchAction's
 * text as it comes.
 */
package app.filter.store

import app.countrypicker.CountryPickerViewModel
import app.dispatch3.ScreenStore
import app.ui.items2.TextSearchAction
import kotlinx.coroutines.CoroutineScope

/** The country list's store: the search text typed. */
class ItemsStore(interactor: CountryPickerViewModel, scope: CoroutineScope) : ScreenStore<String>("", interactor, scope) {
    /**
     * Any other action leaves the text as it was.
     */
    override fun reduce(state: String, action: Any): String = when (action) {
        is TextSearchAction -> action.text
        else -> state
    }
}
