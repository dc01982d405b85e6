package app.actions

/**
 * Click action of the seats form's action button (R8 lambda group): kind 4 hands the click on to
 * [performIntent], the click the button was built with.
 */
class PerformIntentLambda(private val kind: Int, private val performIntent: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> performIntent()
    }
}
