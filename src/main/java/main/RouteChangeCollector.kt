package main

import app.backstack.Backstack
import app.backstack.KeepAliveNode
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation

/**
 * Follows the router's stack: the keys of the screens on it are kept in the activity's saved
 * state (written out under "state" by onSaveInstanceState), and a stack emptied after it held a
 * screen closes the activity. The continuation argument is the compiled form's and is not used.
 */
class RouteChangeCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val router: Backstack,
) : suspend (List<KeepAliveNode>) -> Unit {
    /** Set once the stack has held a screen: the stack is empty before the start's routing pushes the first one. */
    private var shown = false

    override suspend fun invoke(stack: List<KeepAliveNode>) {
        if (stack.isEmpty()) {
            if (shown) activity.finish()
            return
        }
        shown = true
        val keys = stack.mapNotNull { node -> node.mainComponent?.key }
        activity.savedState.putStringArrayList("screens", ArrayList(keys))
    }
}
