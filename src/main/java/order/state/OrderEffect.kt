package order.state

/**
 * One-off effects of the order screen (show the rating, show the receipt).
 */
abstract class OrderEffect : app.state.Action()
