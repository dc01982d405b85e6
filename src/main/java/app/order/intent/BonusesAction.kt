package app.order.intent

/**
 * Base of the Bonuses actions the order screen dispatches.
 */
abstract class BonusesAction
