package clicks

import mvi.sendIntent

/**
 * A click that sends a screen's intent to [onIntent] (R8 lambda group): kind 12 retries a content
 * screen after no connection, kind 14 asks the family account screen to link a card.
 */
class ClickAction(private val kind: Int, private val onIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() = onIntent.sendIntent(
        when (kind) {
            12 -> contentstate.ContentIntent.Retry
            14 -> linkedcard.LinkCardIntent.LinkCard
            else -> throw IllegalStateException("no click kind $kind")
        }
    )
}
