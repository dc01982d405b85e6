package app.hint

/**
 * The selected payment method as the order button shows it: a card brand, cash/corporate flags, or
 * the companion value itself for a method with nothing more to show.
 */
abstract class WrapperState {
    companion object : WrapperState()
}
