/*
 * Emits StartupCheck into the splash config's backstack flow to start the startup check.
 */
package app.splash

import app.splash2.SplashScreenViewModel
import app.splash.component.StartupCheck

suspend fun SplashScreenViewModel.runStartupCheck() {
    config.backstack.emit(StartupCheck)
}
