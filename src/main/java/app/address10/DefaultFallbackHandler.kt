package app.address10

import app.flow7.AddressSearchPresenter
import coordinates.LatLng2
import kotlinx.coroutines.CoroutineScope

/**
 * Started by [ToggleLauncher] when its flag turns on: the address at the screen's starting point
 * (the presenter's coordinates) is looked up again, as a refresh request does.
 */
class DefaultFallbackHandler(
    private val viewModel: AddressViewModel,
    private val presenter: AddressSearchPresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restartLookup(LatLng2(presenter.latitude, presenter.longitude))
    }
}
