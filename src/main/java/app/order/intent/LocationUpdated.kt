package app.order.intent

/**
 * Posted on the action receiver's events once a caught user location has been handed on.
 */
object LocationUpdated
