package app.order.intent

/**
 * Base of the Bonuses actions the order screen dispatches.
 */
abstract class BonusesAction {
    /** The bare bonuses action: the bonuses link of a screen was opened. */
    companion object
}
