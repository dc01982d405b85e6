/*
 * Defers finishUpdateCheckFlow until the splash view model is ready, polling through
 * retryUntilReady.
 */
package app.splash

import app.splash2.SplashScreenViewModel

suspend fun SplashScreenViewModel.finishUpdateCheck(viewModel: SplashViewModel) {
    viewModel.retryUntilReady(this::finishUpdateCheckFlow)
}
