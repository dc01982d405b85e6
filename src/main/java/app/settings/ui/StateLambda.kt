package app.settings.ui

import history.ServiceUnavailableClosed

/**
 * A callback of the history screen's dialog, picked by [kind]: 2 (dismissed) and 3 (its button)
 * both close the "service unavailable" dialog.
 */
class StateLambda(private val kind: Int, private val performIntent: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 3 -> performIntent(ServiceUnavailableClosed)
        }
    }
}
