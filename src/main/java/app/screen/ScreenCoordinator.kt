package app.screen

import app.backstack.Backstack

/** A screen opened over the order screen: closing it pops the order screen's entry. */
class ScreenCoordinator(@JvmField val router: Backstack)
