package app.sync3

import app.booking.PrinonoViewModel

/**
 * Only calls sendLoadingState and does no further work itself.
 */
internal suspend fun PrinonoViewModel.refreshJob() {
    sendLoadingState()
}
