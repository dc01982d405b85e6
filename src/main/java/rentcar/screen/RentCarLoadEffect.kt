package rentcar.screen

import app.text.paint.SuspendWrapper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Инициализация
 * */
internal class RentCarLoadEffect(
    private val container: SuspendWrapper<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine body (launched in the settings view model's scope): the load. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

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
