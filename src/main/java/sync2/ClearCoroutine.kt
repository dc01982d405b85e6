/*
 * Asks the holder's interactor, cast to PrinonoViewModel, to load suggestions with null; any other
 * interactor type throws ClassCastException.
 */
package sync2

import app.events3.BaseViewModel as ViewModelHolder
import kotlinx.coroutines.CoroutineScope
import app.compose.screen.PrinonoViewModel

class ClearCoroutine(private val holder: ViewModelHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (holder.interactor as PrinonoViewModel).loadSuggestions(null)
    }
}
