package app.order.intent

/**
 * Base of the Rating actions the order screen dispatches.
 */
abstract class RatingAction
