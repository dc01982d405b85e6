package app.animation4

import ro.GpsPosition
import app.map.state.MapState
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore

/**
 * Через 100 мс освобождает семафор, если целая часть широты точки совпадает с широтой пользователя
 * и свободных разрешений нет.
 */
internal class DelayedCloseJob(private val viewState: MapState, private val signal: Semaphore) {

    suspend fun run(item: GpsPosition) {
        delay(100L)
        val userLocation = viewState.userLocation
        val hasFlag = userLocation != null && item.latitude.toInt() == userLocation.lat.toInt()
        // Releasing only when no permit is free keeps repeated runs from adding permits. toInt
        // truncates, so 55.1 and 55.9 match.
        if (hasFlag && signal.availablePermits == 0) {
            signal.release()
        }
    }
}
