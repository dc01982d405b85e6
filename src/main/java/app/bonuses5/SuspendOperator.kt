package app.bonuses5

/** One suspending step of the bonuses screen that takes a value (a loaded invite state) from its caller. */
interface SuspendOperator : suspend (Any?) -> Unit
