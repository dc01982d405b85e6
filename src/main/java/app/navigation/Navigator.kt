package app.navigation

/**
 * Moves between screens: the router's navigator, reached through the router the screens hold.
 * A screen or route is opened with its arguments; back/popBackStack leave the top screen.
 */
interface Navigator {
    fun navigate(route: Any?, args: Any? = null)

    fun push(screen: Any?, args: Any?)

    fun present(screen: Any?, args: Any?)

    fun back()

    fun popBackStack()

    fun removeScreen(name: String)

    fun currentRoute(): Any?
}
