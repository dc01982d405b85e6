package sync2

import app.address.AddressEvent as AddressInput
import app.address.NamedText
import app.events3.BaseViewModel as ViewModelHolder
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
        val viewModel = holder.interactor as PrinonoViewModel
        viewModel.loadSuggestions((request as NamedText).fieldValue)
    }
}
