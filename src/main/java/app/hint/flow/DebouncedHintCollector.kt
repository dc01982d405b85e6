/*
 * Splits an HTTP response body so that a side handler can read it while the pipeline continues,
 * and debounces a flow of values. loadBodies copies the raw body into two channels, gives one copy
 * to a side coroutine on the client that runs the fallback handler, and passes the other copy down
 * the pipeline. debounce collects the flow into a producer channel, holds only the newest value
 * and emits it once that value's timeout passes with no newer value arriving.
 */
package app.hint.flow

import io.ktor.client.plugins.observer.wrapWithContent
import app.context.ObserverContextElement
import app.flow.FlowSymbols
import app.coroutine3.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@OptIn(ExperimentalCoroutinesApi::class, InternalAPI::class)
class DebouncedHintCollector {

    /**
     * The side copy is handled on the client's scope, so the pipeline does not wait for the
     * fallback handler to finish.
     */
    suspend fun loadBodies(
        context: PipelineContext<HttpResponse, Unit>,
        response: HttpResponse,
        handler: DefaultFallbackHandler,
        client: HttpClient) {
        val content = response.rawContent
        val channelA = ByteChannel(true)
        val channelB = ByteChannel(true)
        // copy the body into both channels, one for the observer and one for the pipeline
        response.launch {
            val buffer = ByteArray(4096)
            // Each chunk goes to both channels before the next read, so both copies see the same
            // bytes in the same order.
            while (!content.isClosedForRead) {
                val read = content.readAvailable(buffer, 0, buffer.size)
                // A read of zero bytes loops back to check again whether the source has closed.
                if (read <= 0) continue
                channelA.writeFully(buffer, 0, read)
                channelB.writeFully(buffer, 0, read)
            }
        }.invokeOnCompletion { cause ->
            channelA.close(cause)
            channelB.close(cause)
        }
        // The pipeline receives the response whose body is channelB; channelA goes only to the
        // side handler.
        val newResponse = response.call.wrapWithContent(channelB).response
        val sideResponse = response.call.wrapWithContent(channelA).response
        // an element under this key cannot serve as the observer's context
        if (coroutineContext[ObserverContextElement] != null) {
            throw ClassCastException()
        }
        client.launch(EmptyCoroutineContext) {
            ResponseFlushLambda(sideResponse, handler).flush(this)
        }
        context.proceedWith(newResponse)
    }

    /**
     * Example: with a timeout of 100 ms, a value at 0 ms and another at 50 ms, the first is
     * dropped and the second is emitted at 150 ms if nothing newer arrives.
     */
    suspend fun debounce(
        job: CoroutineScope,
        collector: FlowCollector<Any?>,
        flow: Flow<Any?>,
        timeoutFunction: (Any?) -> Long
    ) {
        // values pass the channel boxed: null as FlowSymbols.NULL, the end as FlowSymbols.DONE
        val values = job.produce<Any> {
            flow.collect { send(it ?: FlowSymbols.NULL) }
        }
        // Holds the boxed pending value, null when nothing is pending, or DONE after the source
        // ends.
        var latest: Any? = null
        while (true) {
            val current = latest
            if (current === FlowSymbols.DONE) return
            var timeoutMillis = 0L
            if (current != null) {
                timeoutMillis = timeoutFunction(
                    if (current === FlowSymbols.NULL) null else current)
                if (timeoutMillis < 0L) {
                    throw IllegalArgumentException(
                        "Debounce timeout should not be negative")
                }
                // A zero timeout emits at once and clears the pending value, so the select below
                // only waits for input.
                if (timeoutMillis == 0L) {
                    collector.emit(if (latest === FlowSymbols.NULL) null else latest)
                    latest = null
                }
            }
            select<Unit> {
                // The timeout branch exists only while a value is pending, and any received value
                // replaces that value, which restarts the wait on the next loop.
                if (latest != null) {
                    onTimeout(timeoutMillis) {
                        collector.emit(if (latest === FlowSymbols.NULL) null else latest)
                        latest = null
                    }
                }
                values.onReceiveCatching { result ->
                    val received = result.getOrNull()
                    // Real nulls arrive boxed, so a null here means the channel has closed.
                    if (received != null) {
                        latest = received
                    } else {
                        // A failure in the source flow is rethrown here; on a normal close the
                        // pending value is flushed first.
                        result.exceptionOrNull()?.let { throw it }
                        if (latest != null) {
                            collector.emit(if (latest === FlowSymbols.NULL) null else latest)
                        }
                        latest = FlowSymbols.DONE
                    }
                }
            }
        }
    }
}
