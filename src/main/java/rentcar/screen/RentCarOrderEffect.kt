/*
 * Suspends until the backstack's top component is the order screen. It locks the mutex twice: the
 * second lock waits until the state watcher unlocks it, then the watcher is cancelled and a
 * component is popped.
 */
package rentcar.screen

import app.backstack.Backstack
import app.text.paint.SuspendWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

/**
 * Ожидание экрана заказа
 */
internal class RentCarOrderEffect(
    private val mutex: Mutex,
    private val container: SuspendWrapper<*>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Throws ClassCastException when the target is not a Backstack.
        val dispatcher = container.target as Backstack

        // Мьютекс освобождается, когда наверху оказывается OrderScreen
        mutex.lock()

        val job = dispatcher.topComponentState
            .onEach(RentCarStateEffect(mutex)::emit)
            .launchIn(scope)

        // Ожидается заказа
        mutex.lock()
        job.cancel()
        dispatcher.popByKey(currentComponent.value.key)
    }
}
