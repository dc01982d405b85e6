package app.settings.ui

import history.ServiceUnavailableClosed
import profileui.ProfileBackClicked

/**
 * A screen's callback, picked by [kind]: 2 (dismissed) and 3 (its button) both close the history's
 * "service unavailable" dialog; 21, the profile's system back, leaves the profile as its back arrow does.
 */
class StateLambda(private val kind: Int, private val performIntent: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 3 -> performIntent(ServiceUnavailableClosed)
            21 -> performIntent(ProfileBackClicked)
        }
    }
}
