package app.items

import app.alrinex.RentEndViewModel

/**
 * Throws ClassCastException unless viewModel is a RentEndViewModel.
 */
internal suspend fun RentPresenter.loadDataSuspend() {
    (viewModel as RentEndViewModel).handler.loadData()
}
