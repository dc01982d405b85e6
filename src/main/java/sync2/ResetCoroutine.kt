/*
 * When invoked, calls loadSuggestions with null on the PrinonoViewModel passed at construction.
 */
package sync2

import kotlinx.coroutines.CoroutineScope
import app.compose.screen.PrinonoViewModel

internal class ResetCoroutine(private val repository: PrinonoViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.loadSuggestions(null)
    }
}
