/*
 * Static wrappers that let Java call kotlinx.coroutines flow builders and operators; each passes
 * its arguments straight through and keeps no state. In sharedFlowWithBuffer, defaults 3 sets
 * replay and buffer to 0 and keeps the given overflow policy, while 7 gives all the library
 * defaults.
 */
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext

/** Flow helpers called from Java and Kotlin alike. */
object Flows {
    /**
     * The returned Job is the collection started in scope; cancelling it stops the flow.
     */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /**
     * stateFlow, mutableStateFlow and valueFlowOf build the same thing; each call gives a new
     * MutableStateFlow holding value.
     */
    @JvmStatic
    fun <T> stateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> valueFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** As [sharedFlow]; bits of [defaults] take the default for replay (1), buffer (2) and overflow (4). */
    @JvmStatic
    fun <T> sharedFlowWithBuffer(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
