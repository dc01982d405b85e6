/*
 * Frees the mutex once the top component's key is "OrderScreen".
 */
package rentcar.screen

import app.backstack.KeepAliveComponent
import kotlinx.coroutines.sync.Mutex

/**
 * Обработка появления экрана заказа
 * */
internal class RentCarStateEffect(
    private val mutex: Mutex,
) {
    suspend fun emit(value: KeepAliveComponent?) {
        // Skips when the mutex is already free, because unlocking a free Mutex throws.
        if (value?.key == "OrderScreen" && mutex.isLocked) {
            mutex.unlock()
        }
    }
}
