/*
 * Dispatches HagglesToggled(enabled), then passes the same flag to the interactor cast as
 * ChangePriceViewModel; a failed cast throws after the dispatch.
 */
package feature.loading

import app.events3.BaseViewModel
import app.order.change.HagglesToggled
import app.screen.flows.ChangePriceViewModel

suspend fun reportFlagCoroutine(
    viewModel: BaseViewModel,
    enabled: Boolean
) {
    viewModel.dispatch(HagglesToggled(enabled))
    val modernViewModel: ChangePriceViewModel = viewModel.interactor as ChangePriceViewModel
    modernViewModel.toggleHaggles(enabled)
}
