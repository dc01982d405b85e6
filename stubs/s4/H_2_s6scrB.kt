// Stand-in for the R8-renamed ListenableFuture (s4.h_2) that CameraX's surface request completes once the
// request is cancelled: a = addListener(listener, executor); listeners added after completion run at once.
package s4

import java.util.concurrent.Executor

open class h_2 {
    private val listeners = ArrayList<Pair<Runnable, Executor>>()
    private var done = false

    /** addListener */
    @Synchronized
    fun a(listener: Runnable, executor: Executor) {
        if (done) executor.execute(listener) else listeners.add(listener to executor)
    }

    /** Completes the future and runs its listeners, once. */
    fun complete() {
        val run = synchronized(this) {
            if (done) return
            done = true
            listeners.toList().also { listeners.clear() }
        }
        run.forEach { (listener, executor) -> executor.execute(listener) }
    }
}
