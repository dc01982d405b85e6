package app.order.intent

/** Starts polling the bonus balance. */
object StartAction : PayloadBaseD()

/** Stops polling the bonus balance. */
object StopAction : PayloadBaseD()

/** Fetches the bonus balance once more after waiting for the session, then reports it. */
object RetryAction : PayloadBaseD()

/** A bonus balance fetch failed; the poller tries again after its interval. */
object FailedAction : BonusesAction()
