package dispatch

import app.backstack.Backstack

/** A screen's router state: back leaves the screen. */
class RouterState(@JvmField val router: Backstack)
