package app.navigation6

/** The carpool tickets screen's component (the factory's variant 0), built once. */
object NavigationHolder {
    @JvmField
    val dispatcher: Lazy<Any> = lazy(ScreenFactory(0))
}
