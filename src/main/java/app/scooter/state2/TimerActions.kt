package app.scooter.state2

/** Starts the booking timer of the selected scooter. */
class StartTimerAction : TimerAction()

/** Stops the booking timer. */
class StopTimerAction : TimerAction()
