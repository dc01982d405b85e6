/*
 * Carries the replacement order comment text, never null, as a counter action.
 */
package app.order.change

data class SetOrderComment(
    val comment: String
) : CounterAction()
