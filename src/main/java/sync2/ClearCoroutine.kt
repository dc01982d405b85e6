package sync2

import kotlinx.coroutines.CoroutineScope
import app.compose.screen.PrinonoViewModel

/**
 * The scope is unused. This loads suggestions with a null query.
 */
class ClearCoroutine(private val holder: ViewModelHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (holder.viewModel as PrinonoViewModel).loadSuggestions(null)
    }
}
