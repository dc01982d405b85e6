package cardcontent

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import linkedcard.CardButtonState
import mvi.composeWith

/** The card button's label (R8 lambda group; [kind] 0): the state's text. */
class CardButtonContent(private val state: CardButtonState, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) { Text(state.text) }
}
