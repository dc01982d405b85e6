/*
 * Sequences the splash screen: it reports the connection state, briefly waits, and shows
 * SplashWait. It then waits for the animation to start and pauses for splashDelay before marking
 * the view model ready.
 */
package app.splash

import android.os.Build
import app.splash2.SplashScreenViewModel
import app.splash.component.SplashWait
import app.splash.state.ConnectionChanged
import app.splash3.SplashState
import kotlinx.coroutines.delay

suspend fun SplashScreenViewModel.splashDelay(
    enabled: Boolean,
    viewModel: SplashViewModel
) {
    viewModel.dispatch(ConnectionChanged(enabled))
    delay(150L)
    config.backstack.emit(SplashWait)
    // Below API 28 the animation flag is not waited for.
    if (Build.VERSION.SDK_INT >= 28) {
        while (!(viewModel.state.value as SplashState).isAnimationStarted) {
            delay(100L)
        }
    }
    delay(splashDelay)
    // This releases actions waiting in retryUntilReady.
    viewModel.ready = true
}
