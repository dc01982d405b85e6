/*
 * Interceptor body for several pipeline phases, where kind picks the behavior: 0 runs a ride
 * animation on a segment, 1 reports failed response receives to monitor handlers, 2 adds progress
 * reporting to response content, 3 turns a channel body into an InputStream, 4 runs each request
 * under a new child job, 5 applies a content transformer, and any other kind filters and logs
 * requests. All but kind 0 end by proceeding or by returning with the subject unchanged.
 */
package app.pipeline2

import app.call.ClientCall
import app.client.WebClient
import app.clientevents.HandlerRegistration
import app.clientevents.ResponseReceiveFail
import app.clientevents.observeProgress
import app.clientevents.responseReceiveFailed
import app.engine.DisposeOnCompletion
import app.dispatch.DispatchHolder
import app.interaction.RideAnimation
import app.jobs.JobLinkHandler
import app.levels.isLoggingEnabled
import app.logging.RequestLogger
import app.logging.disableLoggingKey
import app.pipeline.PipelineContext
import app.progress.progressListenerKey
import app.request.RequestSpec
import app.statement.ClientResponse
import app.statement.ResponseContainer
import app.stream.ResponseInputStream
import app.transform.ContentTransformer
import app.urls.describeUrl
import app.util.wrapWithContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.InputAdapter
import java.io.InputStream
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class PipelineResponseLambda private constructor(
    val kind: Int,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?, Any?) -> Unit {

    /**
     * Kind 0 is the only kind whose first value is set; invoke reads the dispatch holder from
     * first and the animation from second.
     */
    constructor(dispatch: DispatchHolder, anim: RideAnimation) : this(0, dispatch, anim)

    /**
     * Every other kind gets a null first and its single captured value in second; for example
     * (client, 4) yields kind 4 with the WebClient in second.
     */
    constructor(captured: Any?, kind: Int) : this(kind, null, captured)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, subject: Any?) {
        when (kind) {
            0 -> {
                val segment = (first as DispatchHolder).primary as RelativeVerticalSegment
                (second as RideAnimation)(segment)
            }
            1 -> {
                val context = receiver as PipelineContext<Any, Any>
                try {
                    context.proceed()
                } catch (e: Throwable) {
                    val monitor = (second as WebClient).monitor
                    val definition = responseReceiveFailed
                    val failure = ResponseReceiveFail((context.context as ClientCall).response, e)
                    // Each handler registered for the failure event is invoked with the response and
                    // the failure.
                    val head = monitor.handlers.get(definition) as LockFreeLinkedListNode?
                    if (head != null) {
                        // Handlers form a circular list: the walk starts after the head, stops on
                        // returning to it, and skips nodes that are not registrations.
                        var node = head.next as LockFreeLinkedListNode
                        while (node != head) {
                            if (node is HandlerRegistration) {
                                (node.handler as (Any?) -> Unit)(failure)
                            }
                            node = node.nextNode
                        }
                    }
                    // Unless a handler throws, the original failure is rethrown, so the pipeline
                    // still sees it.
                    throw e
                }
            }
            2 -> {
                val context = receiver as PipelineContext<Any, Any>
                val response = subject as ClientResponse
                // Without a progress listener attribute the branch returns without proceeding,
                // leaving the response as it is.
                val listener = response.call.request.attributes.getOrNull(progressListenerKey) ?: return
                val content = response.content
                val responseContext = response.coroutineContext
                val headers = response.headers
                val length = headers.get("Content-Length")
                val observed = observeProgress(content, responseContext, length?.toLong(), listener)
                val observedResponse = wrapWithContent(response.call, observed).response
                context.proceedWith(observedResponse)
            }
            3 -> {
                val context = receiver as PipelineContext<Any, Any>
                val container = subject as ResponseContainer
                val info = container.expectedType
                val body = container.body
                // Only a ByteReadChannel body can be adapted; any other body, or any requested
                // type other than InputStream, leaves the container untouched.
                if (body !is ByteReadChannel) return
                if (info.type == InputStream::class) {
                    // The call's job, possibly null, is handed to the adapter together with the
                    // channel, and the resulting stream is wrapped with the pipeline context.
                    val job = (context.context as ClientCall).coroutineContext[Job]
                    val stream = InputAdapter(job, body)
                    val wrapped = ResponseInputStream(stream, context)
                    context.proceedWith(ResponseContainer(info, wrapped))
                }
            }
            4 -> {
                val context = receiver as PipelineContext<Any, Any>
                val parent = (context.context as RequestSpec).executionContext
                // The new job is a child of the request's execution context; a handler built from
                // it is registered on the client's job, and that handle goes to a handler on the
                // new job.
                val job = Job(parent)
                val clientJob = (second as WebClient).coroutineContext[Job]!!
                val handle = clientJob.invokeOnCompletion(JobLinkHandler(1, job))
                job.invokeOnCompletion(DisposeOnCompletion(handle, 1))
                try {
                    val request = context.context as RequestSpec
                    // Downstream interceptors see the new job as the execution context while
                    // proceed runs.
                    request.executionContext = job
                    context.proceed()
                } catch (e: Throwable) {
                    // A failure completes the job exceptionally before rethrowing; the complete()
                    // in finally then has no effect, since a completed job cannot complete again.
                    job.completeExceptionally(e)
                    throw e
                } finally {
                    job.complete()
                }
            }
            5 -> {
                val context = receiver as PipelineContext<Any, Any>
                val request = context.context as RequestSpec
                // A null transform result means no change: the branch returns and the subject
                // stays as it was.
                val result = (second as ContentTransformer).transform(request, context.subject) ?: return
                context.proceedWith(result)
            }
            else -> {
                val context = receiver as PipelineContext<Any, Any>
                val plugin = second as RequestLogger
                val request = context.context as RequestSpec
                // An empty filter list logs every request; with filters, a single match is enough
                // to keep logging.
                val filters = plugin.filters
                // Requests matched by none of the filters are marked and not logged.
                if (filters.isNotEmpty() && filters.none { it(request) }) {
                    request.attributes.put(disableLoggingKey, Unit)
                    return
                }
                // A failure while logging the request does not stop the call.
                val response = runCatching { plugin.logRequest(request) }.getOrNull()
                try {
                    // When logRequest yields null or throws, the original subject continues down
                    // the pipeline.
                    context.proceedWith(response ?: context.subject)
                } catch (e: Throwable) {
                    val failed = context.context as RequestSpec
                    // Failures further along are written to the logger's sink only when the
                    // plugin's level enables logging, then rethrown unchanged.
                    if (isLoggingEnabled(plugin.level)) {
                        val message = "REQUEST ${describeUrl(failed.url)} failed with exception: $e"
                        plugin.logger.sink.write(message)
                    }
                    throw e
                }
            }
        }
    }
}
