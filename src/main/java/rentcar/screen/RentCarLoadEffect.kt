/*
 * Runs the rent-car startup as a coroutine. Invoking it with a completion starts [load], which
 * creates a new mutex and waits in its own scope until the order screen appears.
 */
package rentcar.screen

import app.text.paint.SuspendWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Инициализация
 * */
internal class RentCarLoadEffect(
    private val container: SuspendWrapper<*>,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The launched-block form (container, completion): launching it runs [load]. */
    constructor(container: SuspendWrapper<*>, completion: Continuation<*>?) : this(container)

    /**
     * Returns COROUTINE_SUSPENDED while load is suspended. The scope argument is ignored.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() {
        val mutex = Mutex()
        coroutineScope {
            RentCarOrderEffect(mutex, container).run(this)
        }
    }
}
