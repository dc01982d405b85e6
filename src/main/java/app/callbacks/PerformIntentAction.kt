package app.callbacks

import app.addcard.AddCardIntent

/**
 * A click that sends a screen's intent (R8 lambda group): kind 2 acknowledges the add-card screen's
 * "card added" confirmation, kind 3 leaves that screen.
 */
class PerformIntentAction(private val kind: Int, private val performIntent: (Any) -> Unit) : () -> Unit {
    override fun invoke() = performIntent(
        when (kind) {
            2 -> AddCardIntent.ConfirmCardAdded
            3 -> AddCardIntent.Back
            else -> throw IllegalStateException("PerformIntentAction: no intent for kind $kind")
        }
    )
}
