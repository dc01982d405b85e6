package input

/** Receives each value a control hands on. */
fun interface ValueSink {
    fun accept(value: Any?)
}
