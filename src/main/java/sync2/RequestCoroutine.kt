package sync2

import address.AddressInput
import app.address.NamedText
import kotlinx.coroutines.CoroutineScope
import app.compose.screen.PrinonoViewModel

internal class RequestCoroutine(
    private val holder: ViewModelHolder,
    private val request: AddressInput
) {
    /**
     * Throws ClassCastException if the holder's view model is not a PrinonoViewModel or the
     * request is not NamedText.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = holder.viewModel as PrinonoViewModel
        viewModel.loadSuggestions((request as NamedText).text)
    }
}
