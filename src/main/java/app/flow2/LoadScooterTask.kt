/*
 * Forwards a scooter id to the interactor's loader and dispatches nothing itself.
 */
package app.flow2

internal suspend fun OrderScreenViewModel.LoadScooterTask(scooterId: String) {
    interactor.loadScooter(scooterId)
}
