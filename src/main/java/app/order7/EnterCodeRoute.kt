package app.order7

import app.backstack.KeepAliveComponent

/**
 * The enter-code sheet (the screen factory's EnterCodeScreen), which its effect takes off the
 * router once the code went to the order screen; built on first use.
 */
internal val orderScreenRoute: KeepAliveComponent by lazy { app.config.ScreenFactory(22).invoke() as KeepAliveComponent }
