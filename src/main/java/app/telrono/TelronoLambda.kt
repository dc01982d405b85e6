package app.telrono

import app.prinono.state2.PrinonoIntent

/** Callbacks of the ticket screens (R8 lambda group); 2 = back: sends [PrinonoIntent.Back] to the screen's intents. */
class TelronoLambda(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> performIntent(PrinonoIntent.Back)
            else -> throw IllegalStateException("unknown callback $kind")
        }
    }
}
