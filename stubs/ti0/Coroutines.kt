@file:JvmName("TI0")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
// Stand-in for R8-renamed kotlinx.coroutines names (obfuscated package ti0): the types are aliases of
// the real ones; the top-level functions that R8 merged into ti0.c0_2 and the dispatchers in ti0.l0_2
// hand on to kotlinx.coroutines.
package ti0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*

typealias a0_2 = CoroutineScope
typealias d1_2 = Job
typealias s1_2 = Job
typealias f1_2 = CompletableJob

/** CoroutineScope.coroutineContext under its R8 name. */
fun CoroutineScope.b(): CoroutineContext = coroutineContext

/** Job.cancel(cause) under its R8 name. */
fun Job.d(cause: CancellationException?) = cancel(cause)

/** CoroutineScope.cancel(cause) under its R8 name. */
fun CoroutineScope.j(cause: CancellationException?) = cancel(cause)

/** CompletableJob.complete() under its R8 name. */
fun CompletableJob.w0(): Boolean = complete()

/** Job(parent): the JobImpl constructor. */
fun f1_2(parent: Job?): CompletableJob = Job(parent)

@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>.asScopeBlock() = this as suspend CoroutineScope.() -> Any?

@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>.asLaunchBlock() = this as suspend CoroutineScope.() -> Unit

object c0_2 {
    /** launch(scope, context, start, block) with R8's default mask (1: context, 2: start). */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block.asLaunchBlock(),
        )

    /** launch with a Kotlin suspend block. */
    @JvmName("zSuspendBlock")
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        z(scope, context, start, block as Function2<*, *, *>, mask)

    /** async(scope, context, block) with R8's default mask (1: context, 2: start). */
    @JvmStatic
    fun g(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block.asScopeBlock())

    /** coroutineScope(block), called with the caller's continuation. */
    @JvmStatic
    fun l(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        suspend { coroutineScope(block.asScopeBlock()) }.startCoroutineUninterceptedOrReturn(continuation.cast())

    @JvmName("lSuspend")
    suspend fun l(block: Function2<*, *, *>): Any? = coroutineScope(block.asScopeBlock())

    @JvmName("lSuspendBlock")
    suspend fun <R> l(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** withContext(context, block), called with the caller's continuation. */
    @JvmStatic
    fun J(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        suspend { withContext(context, block.asScopeBlock()) }.startCoroutineUninterceptedOrReturn(continuation.cast())

    /** runBlocking(context, block) */
    @JvmStatic
    fun J(context: CoroutineContext, block: Function2<*, *, *>): Any? = runBlocking(context, block.asScopeBlock())

    /** CoroutineScope(context) */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** SupervisorJob() */
    @JvmStatic
    fun f(): CompletableJob = SupervisorJob()

    /** Job() */
    @JvmStatic
    fun d(): CompletableJob = Job()

    /** delay(millis) */
    suspend fun m(millis: Long) = delay(millis)

    /** delay(millis): the second merged delay entry. */
    suspend fun n(millis: Long) = delay(millis)

    /** currentCoroutineContext().ensureActive() */
    suspend fun L() = currentCoroutineContext().ensureActive()

    @Suppress("UNCHECKED_CAST")
    private fun Continuation<*>.cast() = this as Continuation<Any?>
}

/** kotlinx.coroutines.Dispatchers under R8 field names. */
object l0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default
}

/** The context keys R8 gathered here: a = CoroutineExceptionHandler.Key, b = Job.Key. */
object x_2 {
    @JvmField
    val a: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key

    @JvmField
    val b: Job.Key = Job.Key
}
