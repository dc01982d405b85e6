package app.flow

/** Markers the flow operators pass through their channels: a null value boxed, and the upstream's end. */
object FlowSymbols {
    @JvmField val NULL = Any()
    @JvmField val DONE = Any()
}
