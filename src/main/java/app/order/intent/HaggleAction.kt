package app.order.intent

/**
 * Base of the Haggle actions the order screen dispatches.
 */
abstract class HaggleAction
