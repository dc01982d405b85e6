package app.telrono

/** The Prinono screen asks for the list of the user's active tickets. */
data object OpenActiveTickets

/**
 * A click of the Prinono screen that sends an intent, picked by [kind]: 0 and 22 (the card button)
 * open the active tickets, 3 and 7 (the bar's back icons) leave the screen.
 */
class TelronoAction(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 22 -> performIntent(OpenActiveTickets)
        3, 7 -> performIntent(app.prinono.state2.PrinonoIntent.Back)
        else -> Unit
    }
}
