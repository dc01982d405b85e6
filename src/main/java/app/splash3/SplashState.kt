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
) : BaseState() {
    /** The splash's first state as its screen factory builds it: url, version, connection, animation. */
    constructor(splashUrl: String?, appVersion: String, internetConnectionAvailable: Boolean, isAnimationStarted: Boolean) :
        this(internetConnectionAvailable, splashUrl, appVersion, isAnimationStarted)
}
