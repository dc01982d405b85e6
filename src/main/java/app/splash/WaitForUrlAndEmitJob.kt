/*
 * Polls splashUrl every 200 ms until it is non-null, then dispatches it as UrlLoaded.
 */
package app.splash

import app.splash2.SplashScreenViewModel
import app.splash.state.UrlLoaded
import kotlinx.coroutines.delay

suspend fun SplashScreenViewModel.waitForUrlAndEmit(viewModel: SplashViewModel) {
    var url = splashUrl
    while (url == null) {
        delay(200L)
        url = splashUrl
    }
    viewModel.dispatch(UrlLoaded(url))
}
