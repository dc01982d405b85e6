package app.feedback2

import kotlin.coroutines.Continuation

/** Hands each camera event of the pickup map on to [emitEvent] (the onEach action [ObserveLocationJob] installs). */
class CollectAction(
    private val emitEvent: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        emitEvent(event)
    }
}
