package handlers

/** Holds the latest callback a composable was given, and hands each value on to it. */
class CallbackHolder(@JvmField val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback(value)
}
