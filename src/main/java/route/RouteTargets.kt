package route

/**
 * The screens the callbacks open by route. The entry screen's component (or the lazy/provider
 * holding it) is set by the screen that hosts it; until then there is nowhere to open.
 */
object RouteTargets {
    @Volatile
    @JvmStatic
    var entryScreen: Any? = null

    @JvmStatic
    fun entry(): Any = checkNotNull(entryScreen) { "No entry screen registered" }
}
