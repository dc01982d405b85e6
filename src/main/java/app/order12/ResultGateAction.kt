package app.order12

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Semaphore

/**
 * Runs on each value of the order's info that the load waits for: the first one releases [gate],
 * so the waiting [ResultCollectorJob] goes on. [completion] is the continuation slot the compiled
 * callers pass (null).
 */
internal class ResultGateAction(
    private val gate: Semaphore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    private val released = AtomicBoolean(false)

    override suspend fun invoke(value: Any?): Any? {
        if (released.compareAndSet(false, true)) gate.release()
        return Unit
    }
}
