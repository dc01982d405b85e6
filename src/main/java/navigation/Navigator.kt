package navigation

import kotlin.coroutines.Continuation

/**
 * A screen's way to the app's router, as the stores, routers and lambda groups call it: open a
 * screen ([destination] is its component, or the lazy holding it) with its arguments, open a sheet
 * over the current screen, replace the top or everything, go back or leave, drop a screen by key,
 * hand a message or an event to the router, and wait for a screen's result.
 */
interface Navigator {
    fun navigate(destination: Any?, args: Any?)
    fun navigate(event: Any?)

    /** Goes back to the screen registered under [route] (its key); a route is not an event for the router's dispatcher. */
    fun navigate(route: String)
    fun push(destination: Any?, args: Any?)
    fun open(destination: Any?, args: Any?)
    fun present(destination: Any?, args: Any?)
    fun openSheet(key: Any?, params: Any?)
    fun replace(destination: Any?, args: Any?)
    fun replaceAll(destination: Any?, args: Any?)
    fun back()
    fun exit()
    fun popBackStack()
    fun popBackTo(key: Any?)
    fun removeScreen(key: Any?)
    fun sendMessage(message: Any?)
    fun currentRoute(): Any?

    /** Suspends until the screen under [key] answers; the compiled callers pass their continuation. */
    fun awaitResult(key: Any?, continuation: Continuation<Any?>): Any?
}
