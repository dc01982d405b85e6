package main

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import kotlin.coroutines.Continuation

/**
 * Carries out the commands the activity's view model posts for the router: a screen is pushed on
 * top, a screen key pops that screen. The continuation argument is the compiled form's and is not used.
 */
class CommandCollector(
    private val router: Backstack,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(command: Any?) {
        when (command) {
            is KeepAliveComponent -> router.pushToTop(command)
            is String -> router.popByKey(command)
        }
    }
}
