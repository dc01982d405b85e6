@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for the R8-renamed pieces of Ktor's writer coroutine (io.ktor.utils.io.m0_2 = WriterJob,
// o0 = the writer's body, c0_2 = its completion handler) that app.ui4.ChannelWriters builds;
// each hands on to Ktor's real WriterJob, WriterScope and ByteChannel.
package io.ktor.utils.io

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias m0_2 = WriterJob

/** The writer job over [channel], in the argument order R8's constructor takes. */
fun m0_2(job: Job, channel: ByteChannel): WriterJob = WriterJob(channel, job)

/**
 * The writer's body: runs [block] in a WriterScope over [channel]; a channel it owns is flushed and
 * closed when the block ends, and a failure cancels the channel with its cause.
 */
@Suppress("UNUSED_PARAMETER")
fun o0(
    ownsChannel: Boolean,
    channel: ByteChannel,
    block: suspend WriterScope.() -> Unit,
    dispatcher: CoroutineDispatcher?,
    continuation: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val body: suspend CoroutineScope.() -> Unit = {
        try {
            WriterScope(channel, coroutineContext).block()
            if (ownsChannel) channel.flushAndClose()
        } catch (cause: Throwable) {
            channel.cancel(cause)
            throw cause
        }
    }
    @Suppress("UNCHECKED_CAST")
    return body as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** The writer job's completion handler (kind 2): a failure cancels the channel, an end closes it. */
class c0_2(private val kind: Int, private val channel: ByteChannel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) channel.cancel(cause) else channel.close()
    }
}
