package app.intents

/** The sheet header was tapped: the screen opens its search. */
data object SheetHeaderClicked

/**
 * A sheet's click that sends an intent to the screen, picked by [kind]: 26 is the tap on the
 * sheet's header ([SheetHeaderClicked]).
 */
class IntentLambdas(private val kind: Int, private val performIntent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> performIntent(SheetHeaderClicked)
            else -> throw IllegalArgumentException("Unknown click $kind")
        }
    }
}
