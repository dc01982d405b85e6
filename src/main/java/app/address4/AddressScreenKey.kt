package app.address4

import app.backstack.KeepAliveComponent
import app.screens.ScreenFactory

/** The favourite address details screen as the router pushes it; it is opened with an [AddressScreenParams]. */
val AddressScreenKey: KeepAliveComponent by lazy { ScreenFactory(18).invoke() as KeepAliveComponent }
