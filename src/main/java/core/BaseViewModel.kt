package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the screen view models: the scope their flows and jobs run in. A failing job does not
 * cancel the others; clear() ends them all when the screen leaves.
 */
abstract class BaseViewModel {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun clear() {
        scope.cancel()
    }
}
