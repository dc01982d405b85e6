/*
 * Waits until the splash view model is ready, then runs waitForUrlAndEmit.
 */
package app.splash

import app.splash2.SplashScreenViewModel

suspend fun SplashScreenViewModel.updateCheck(viewModel: SplashViewModel) {
    viewModel.retryUntilReady { waitForUrlAndEmit(viewModel) }
}
