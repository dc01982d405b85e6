package rentcar.screen

import app.text.paint.SuspendWrapper
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * Инициализация
 * */
internal class RentCarLoadEffect(
    private val container: SuspendWrapper<*>,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** The form the launching lambda group builds it in (the continuation is the coroutine's own). */
    constructor(container: SuspendWrapper<*>, continuation: kotlin.coroutines.Continuation<*>?) : this(container)

    /** Launched as a coroutine body: runs [load]. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Each call makes its own mutex, so separate loads never share a lock.
     */
    suspend fun load() {
        val mutex = Mutex()
        // coroutineScope waits for every child, including the collector launched in run, before
        // load returns.
        coroutineScope {
            RentCarOrderEffect(mutex, container).run(this)
        }
    }
}
