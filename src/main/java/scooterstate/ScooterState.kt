package scooterstate

import app.state.Action
import app.state.BaseState

/** The scooter screen's state: the time of the last refresh, the scooter, and whether the call to action shows. */
data class ScooterState(@JvmField val refreshedAt: Long, @JvmField val scooter: Any?, @JvmField val ctaShown: Boolean) : BaseState()

class ScooterChanged(@JvmField val scooter: Any?) : Action()

class CtaShown : Action()

class Refreshed(@JvmField val at: Long) : Action()
