package app.model.state

/** A one-off intent, without data, that TaskRunner hands to the screen's intent handler. */
object CreatePrinono
