package app.telrono

/** The Prinono screen asks for the list of the user's active tickets. */
data object OpenActiveTickets

/** A click of the Prinono screen that sends an intent, picked by [kind]: 0 opens the active tickets. */
class TelronoAction(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> performIntent(OpenActiveTickets)
        else -> Unit
    }
}
