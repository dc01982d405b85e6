package app.galtador

/** Where a screen's intents are posted. */
fun interface IntentSink {
    fun post(intent: Any?)
}
