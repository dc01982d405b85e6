package app.blocks

/** A one-off intent, without data, that ValueDispatcher hands to the screen's intent handler. */
object ApiCallTracingBlock
