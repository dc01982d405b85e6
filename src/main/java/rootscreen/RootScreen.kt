package rootscreen

/** The root screen of the router: the order (main) screen under its router key. */
object RootScreen {
    /** The root screen's destination (its router key). */
    data class Destination(val key: String)

    @JvmStatic fun destination(): Destination = Destination("OrderScreen")
}
