package app.hint

/**
 * Which estimates the screen shows; [OldState] when the payment method is selected, the companion
 * value otherwise.
 */
interface OrderStateMarker {
    companion object : OrderStateMarker
}
