/*
 * Calls the use-case action that matches the view model's mode: launchRegister for ProfileModeA
 * and launchReset for ProfileModeB.
 */
package app.factory

import app.profilemode.ProfileModeA
import app.profilemode.ProfileModeB

internal class ConfirmationEffectCollector(
    private val viewModel: ProfileConfirmationViewModel,
) {
    suspend fun collect() {
        when (viewModel.mode) {
            ProfileModeA -> viewModel.userUseCase.launchRegister()
            ProfileModeB -> viewModel.userUseCase.launchReset()
        }
    }
}
