@file:JvmName("WI0")
// Stand-in for R8-renamed kotlinx.coroutines.flow names (obfuscated package wi0): the types are aliases
// of the real flow types; the builders and operators R8 merged into wi0.q_2 hand on to kotlinx.coroutines.
package wi0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.flowOn as libraryFlowOn

typealias g_2<T> = Flow<T>
typealias e_2<T> = Flow<T>
typealias h_2<T> = FlowCollector<T>
typealias v0_2<T> = StateFlow<T>
typealias l1_2<T> = MutableStateFlow<T>
typealias y0_2<T> = MutableSharedFlow<T>
typealias s0_2<T> = MutableSharedFlow<T>
typealias q0_2 = Flow<Any?>

/** StateFlowImpl.updateState(expected, new): with no expected value it sets the value. */
fun <T> MutableStateFlow<T>.k(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expected as T, value)
}

/** MutableStateFlow.value = v */
fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}

/** combine(flow1, flow2, transform): the CombineFlow constructor. */
@Suppress("UNCHECKED_CAST")
fun q0_2(flow1: Flow<*>, flow2: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> =
    combine(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)

object q_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** MutableSharedFlow with R8's default mask (1: replay, 2: extraBufferCapacity, 4: onBufferOverflow). */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    /** Flow.flowOn(context) */
    @JvmStatic
    fun <T> s(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Flow.launchIn(scope) */
    @JvmStatic
    fun <T> u(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** Flow.distinctUntilChanged() */
    @JvmStatic
    fun <T> m(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Flow.distinctUntilChanged(areEquivalent) */
    @JvmStatic
    fun <T> l(flow: Flow<T>, areEquivalent: (Any?, Any?) -> Any?): Flow<T> =
        flow.distinctUntilChanged { old, new -> areEquivalent(old, new) as Boolean }
}

// Stand-in for R8-renamed kotlinx.coroutines.flow names the app graph uses: wi0.m is asSharedFlow,
// the read-only view of a MutableSharedFlow handed to collectors; wi0.r0_2 is MutableSharedFlow.
typealias r0_2<T> = MutableSharedFlow<T>

fun <T> MutableSharedFlow<T>.m(): SharedFlow<T> = asSharedFlow()

// Stands in for kotlinx.coroutines.flow's flowOn and first under the names the code imports from wi0.
fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> = libraryFlowOn(context)

/** The flow's first value (suspends until one comes). */
suspend fun <T> Flow<T>.p(): T = first()

/** kotlinx.coroutines.flow.MutableStateFlow(value). */
fun <T> MutableStateFlow(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
