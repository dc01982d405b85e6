package app.sync3

import app.booking.PrinonoViewModel

/**
 * Only calls triggerLoading and does no further work itself.
 */
internal suspend fun PrinonoViewModel.refreshJob() {
    triggerLoading()
}
