/*
 * Submits an order for a haggle variant while showing loading: it turns loading on, reads the
 * auto-apply setting from the current state and calls the presenter.
 */
package app.loading

import app.events3.BaseViewModel
import haggle.HaggleVariant
import app.haggle.state.SetLoading
import app.haggle.state.SupportModel
import app.offer2.OrderPresenter

suspend fun loadingCoroutine(viewModel: BaseViewModel, haggleVariant: HaggleVariant) {
    viewModel.dispatch(SetLoading(true))
    val orderPresenter = viewModel.interactor as OrderPresenter
    // Read once from the state snapshot at call time, so later state changes do not affect this
    // submission.
    val autoApplyDriver =
            (viewModel.stateFlowReadOnly.value as SupportModel).autoApplyDriverWithSameCost
    // Loading is cleared whether this returns normally or throws.
    try {
        orderPresenter.submitOrder(haggleVariant, autoApplyDriver)
    } finally {
        viewModel.dispatch(SetLoading(false))
    }
}
