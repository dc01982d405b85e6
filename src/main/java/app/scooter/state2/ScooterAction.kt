package app.scooter.state2

import app.state.Action

/** An action the scooter screen's state is reduced by. */
abstract class ScooterAction : Action()
