package cards

import linkedcard.CardButtonState
import linkedcard.LinkCardIntent
import mvi.sendIntent

/** The card button's click (R8 lambda group; [kind] 3): tells [onIntent] the button of [state] was pressed. */
class CardClickAction(private val kind: Int, private val state: CardButtonState, private val onIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() = onIntent.sendIntent(LinkCardIntent.CardButtonClicked(state))
}
