// Stands in for kotlinx.coroutines' builders (launch in R8's defaults form, withContext, runBlocking,
// coroutineScope, delay, CompletableDeferred(), CancellationException(message, cause)) under the
// name the code uses for them; each hands on to kotlinx.coroutines.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object ChannelFactory {
    /** launch(scope, context, start, block) with R8's default mask (1: context, 2: start). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        ti0.c0_2.z(scope, context, start, block, mask)

    /** CompletableDeferred() */
    @JvmStatic
    fun create(): CompletableDeferred<Any?> = CompletableDeferred()

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)

    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
