/*
 * Casts the holder's interactor to CheckInGroupSelectionViewModel and dispatches its target,
 * throwing ClassCastException otherwise.
 */
package app.repository

internal class SessionRefreshJob(private val holder: ScannerRepository) {
    suspend fun run() {
        val sessionLimitUseCase = holder.interactor as CheckInGroupSelectionViewModel
        val targetUseCase = sessionLimitUseCase.target
        targetUseCase.dispatch()
    }
}
