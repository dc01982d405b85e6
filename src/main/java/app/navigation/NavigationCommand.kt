package app.navigation

/** A navigation step sent to the order screen's adapter, by its code. */
data class NavigationCommand(@JvmField val code: Int)
