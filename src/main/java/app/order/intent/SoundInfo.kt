/*
 * Pairs an order id with an assignment state for its sound.
 */
package app.order.intent

data class SoundInfo(
    val orderId: String,
    val soundType: AssignmentState
)
