/*
 * Passes the flag straight to the interactor's setFlag, with no other effect.
 */
package app.flow2

internal suspend fun OrderScreenViewModel.ToggleRepositoryFlag(flag: Boolean) {
    interactor.setFlag(flag)
}
