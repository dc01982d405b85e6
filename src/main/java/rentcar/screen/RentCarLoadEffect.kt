package rentcar.screen

import app.text.paint.SuspendWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Инициализация
 * */
internal class RentCarLoadEffect(
    private val container: SuspendWrapper<*>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings screen's task launches: a coroutine body on the view model's scope that runs [load]. */
    constructor(container: SuspendWrapper<*>, completion: Continuation<*>?) : this(container)

    override suspend fun invoke(scope: CoroutineScope) = load()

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
