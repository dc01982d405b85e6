/*
 * Keeps AutoCloseable objects and closes them together once, in registration order. Anything
 * registered after that is closed at once instead of kept. A private lock guards the set, and the
 * volatile closed flag lets register check it without taking the lock.
 */
package app.core.resource

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry internal constructor() {
    @Volatile
    var closed: Boolean = false
        private set
    private val lock = Object()
    private val resources = LinkedHashMap<Any?, Any?>()
    private val closeables = LinkedHashSet<AutoCloseable>()

    fun register(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }

        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    /**
     * Marks the registry closed and closes each registered closeable once, in the order they were
     * registered.
     */
    fun close() {
        // Copies and clears the set under the lock, then closes outside it; a second call returns
        // at the closed check.
        val registered = synchronized(lock) {
            if (closed) return
            closed = true
            closeables.toList().also { closeables.clear() }
        }
        registered.forEach { closeQuietly(it) }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (cause: Exception) {
                    // Any failure is rethrown wrapped, so close() stops at the first closeable
                    // that fails.
                    throw RuntimeException(cause)
                }
            }
        }
    }
}
