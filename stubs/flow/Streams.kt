// Stands in for kotlinx.coroutines flow operators (launchIn, map) under the names the code uses.
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

object Streams {
    /** flow.launchIn(scope) */
    @JvmStatic
    fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.map(transform), with the transform as a suspend (value) -> result function. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mapEach(flow: Flow<*>, transform: Function2<*, *, *>): Flow<Any?> =
        flow.map(transform as suspend (Any?) -> Any?)

    /** The value a state stream holds (a StateFlow's value is already unwrapped). */
    @JvmStatic
    fun unwrap(value: Any?): Any? = value
}
