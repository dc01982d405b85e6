package app.intents

/** A screen's intent sink: every intent goes to [onIntent]; [screen] is the screen it serves. */
class ViewIntentHandler(@JvmField val screen: Any?, @JvmField val onIntent: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(intent: Any?): Any? = onIntent(intent)
}
