package app.bramelin

/** A one-off intent, without data, that TaskRunner hands to the screen's intent handler. */
object CreateBrameLin
