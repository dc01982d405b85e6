package app.sync3

import app.booking.PrinonoViewModel

/**
 * Same body as refreshJob: it only calls sendLoadingState.
 */
internal suspend fun PrinonoViewModel.resetJob() {
    sendLoadingState()
}
