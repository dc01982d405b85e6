package app.haggle.job

import app.dispatch5.OrderScreenViewModel

/** Saves the rating, then refreshes the view model's navigator */
suspend fun reloadHaggleVariants(host: HaggleHost) {
    // The cast throws ClassCastException unless the host's view model is an OrderScreenViewModel.
    val orderScreenViewModel = host.viewModel as OrderScreenViewModel

    // The rating is saved first. If saving throws, the navigator is never refreshed.
    orderScreenViewModel.saveRating()

    (host.viewModel as OrderScreenViewModel).navigator.notifyRefreshed()
}
