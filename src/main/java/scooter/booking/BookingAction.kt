package scooter.booking

import app.state.Action

/** An action the scooter booking screen's state is reduced by. */
abstract class BookingAction : Action()
