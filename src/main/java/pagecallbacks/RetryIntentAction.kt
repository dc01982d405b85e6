package pagecallbacks

import mvi.sendIntent

/** The page screen's retry click (R8 lambda group; [kind] 4): asks [onIntent] to load the page again. */
class RetryIntentAction(private val kind: Int, private val onIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() = onIntent.sendIntent(pagescreen.PageIntent.Retry)
}
