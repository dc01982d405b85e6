package app.functions

/** What a screen's content hands its user intents to: the view model's bound performIntent. */
typealias IntentHandler = (Any?) -> Any?
