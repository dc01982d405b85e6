package requeststate

/** The request screen's state while its request is being sent. */
object Submitting
