package app.scooter.state2

import app.state.Action

/** An action the scooter booking timer's state is reduced by. */
abstract class TimerAction : Action()
