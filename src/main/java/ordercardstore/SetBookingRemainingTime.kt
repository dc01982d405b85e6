package ordercardstore

import app.scooter.state2.TimerAction

/** Sets the seconds left of the scooter booking. */
class SetBookingRemainingTime(val seconds: Long) : TimerAction()
