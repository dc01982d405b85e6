package intents

/** A row or button carrying the screen [intent] a click on it sends. */
open class IntentHolder(val intent: Any?)
