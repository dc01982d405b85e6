package textactions

import mvi.sendIntent

/** A click that hands its [text] to [onIntent] (R8 lambda group; [kind] 1: the sheet's action button). */
class TextClickAction(private val kind: Int, private val text: String, private val onIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() = onIntent.sendIntent(text)
}
