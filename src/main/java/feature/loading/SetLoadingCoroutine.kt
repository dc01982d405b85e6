/*
 * Brackets submitChangePrice(request) on the interactor, cast to ChangePriceViewModel, with
 * LoadingChanged(true) before it and LoadingChanged(false) only after it returns.
 */
package feature.loading

import app.events3.BaseViewModel
import app.order.change.LoadingChanged
import app.screen.flows.ChangePriceViewModel
import haggle.HaggleVariant

suspend fun setLoadingCoroutine(
    viewModel: BaseViewModel,
    request: HaggleVariant
) {
    viewModel.dispatch(LoadingChanged(true));
    val modernViewModel: ChangePriceViewModel = viewModel.interactor as ChangePriceViewModel;
    modernViewModel.submitChangePrice(request);
    viewModel.dispatch(LoadingChanged(false))
}
