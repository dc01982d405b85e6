package clicks

import app.bonus.state.RatingSubmit

/** A click that sends an intent, picked by [kind]: 13 is the trip rating sheet's button ([RatingSubmit]). */
class IntentClick(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> performIntent(RatingSubmit)
        else -> Unit
    }
}
