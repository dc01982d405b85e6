package app.splash.component

/** Sent by the splash once it starts: check the session and start-up state. */
data object StartupCheck

/** Sent by the splash while it waits for its animation and delay. */
data object SplashWait
