package app.clicks

import mainstate.CloseScreen
import mainstate.OpenSelection

/**
 * Clicks of the payment section (R8 lambda group): kind 15 the "change" link, which opens the method list,
 * kind 16 the confirm button, which closes the screen with the method picked.
 */
class ClickHandler(
    private val kind: Int,
    private val performIntent: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() = when (kind) {
        15 -> performIntent(OpenSelection)
        16 -> performIntent(CloseScreen)
        else -> throw IllegalArgumentException("click kind $kind")
    }
}
