package app.loading

import app.events3.BaseViewModel
import haggle.HaggleVariant
import app.haggle.state.SetLoading
import app.haggle.state.SupportModel
import app.offer2.OrderPresenter

suspend fun loadingCoroutine(viewModel: BaseViewModel, haggleVariant: HaggleVariant) {
    viewModel.dispatch(SetLoading(true))
    val orderPresenter = viewModel.interactor as OrderPresenter
    val autoApplyDriver =
            (viewModel.stateFlowReadOnly.value as SupportModel).autoApplyDriverWithSameCost
    // Loading is cleared only if this returns normally; an exception leaves loading set to true.
    orderPresenter.submitOrder(haggleVariant, autoApplyDriver)
    viewModel.dispatch(SetLoading(false))
}
