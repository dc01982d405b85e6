package main

import app.backstack.Backstack
import app.backstack.KeepAliveNode
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation

/**
 * Follows the router's stack: the keys of the screens on it are kept in the activity's saved
 * state (written out under "state" by onSaveInstanceState), and an emptied stack closes the
 * activity. The continuation argument is the compiled form's and is not used.
 */
class RouteChangeCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val router: Backstack,
) : suspend (List<KeepAliveNode>) -> Unit {
    override suspend fun invoke(stack: List<KeepAliveNode>) {
        if (stack.isEmpty()) {
            activity.finish()
            return
        }
        val keys = stack.mapNotNull { node -> node.mainComponent?.key }
        activity.savedState.putStringArrayList("screens", ArrayList(keys))
    }
}
