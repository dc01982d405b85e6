package app.service

import app.backstack.Backstack

/** A service screen's router: closing the screen finishes it. */
class ServiceRouter(@JvmField val router: Backstack)
