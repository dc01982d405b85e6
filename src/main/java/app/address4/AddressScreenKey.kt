package app.address4

import app.backstack.KeepAliveComponent

/** The favourite address details screen's component (it takes [AddressScreenParams]), built once. */
val AddressScreenKey: KeepAliveComponent by lazy { app.screens.ScreenFactory(18).invoke() as KeepAliveComponent }
