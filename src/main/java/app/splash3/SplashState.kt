package app.splash3

import app.base.BaseState

/**
 * appVersion falls back to a fixed string unless the caller supplies one.
 */
data class SplashState(
    val internetConnectionAvailable: Boolean,
    val splashUrl: String?,
    val appVersion: String = "71.3.8",
    val isAnimationStarted: Boolean,
) : BaseState()
