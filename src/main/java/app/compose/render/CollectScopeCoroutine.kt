/*
 * Runs a block as the guard's current mutation. The mutation is registered through
 * MutationGuard.acquire before the mutex is locked, and the mutex stays held until the block
 * finishes or throws.
 */
package app.compose.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] on [receiver] as the guard's current mutation while holding its mutex. */
class CollectScopeCoroutine(
    @JvmField val priority: MutationPriority,
    @JvmField val guard: MutationGuard,
    @JvmField val block: suspend (Any?) -> Any?,
    @JvmField val receiver: Any?,
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job; otherwise !! throws.
        val job = scope.coroutineContext[Job]!!
        val mutation = Mutation(priority, job)
        MutationGuard.acquire(guard, mutation)
        val mutex = guard.mutex
        mutex.lock()
        try {
            try {
                return block(receiver)
            } finally {
                val current = guard.currentMutation
                // The slot is cleared only while it still holds this mutation. If another mutation
                // has replaced it, the loop ends and leaves that one in place.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
