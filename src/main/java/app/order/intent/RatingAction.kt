package app.order.intent

/**
 * Base of the Rating actions the order screen dispatches; they travel on the event hub's action
 * flow with the other actions.
 */
abstract class RatingAction : PayloadBaseG()
