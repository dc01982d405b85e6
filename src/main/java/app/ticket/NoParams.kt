package app.ticket

/** The value sent to a screen that needs nothing but the signal: the ticket lists' refresh. */
object NoParams
