package app.sync3

import app.booking.PrinonoViewModel

suspend fun SyncManager.fetchJob() {
    // Throws ClassCastException if interactor is not a PrinonoViewModel.
    val viewModel = interactor as PrinonoViewModel
    viewModel.sendLoadingState()
}
