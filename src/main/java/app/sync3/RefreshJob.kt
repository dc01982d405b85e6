package app.sync3

import app.booking.PrinonoViewModel

/**
 * Only calls triggerLoading and does no further work itself.
 */
suspend fun PrinonoViewModel.refreshJob() {
    triggerLoading()
}
