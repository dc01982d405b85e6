package app.forecast

import androidx.appcompat.widget.q3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs a multi-address forecast [session] in this scope: each second the driver is moved to its
 * new position along the route ahead, until the driver's position is gone (the session stops).
 */
fun CoroutineScope.startForecast(session: q3_2): Job = launch {
    while (isActive) {
        val started = System.currentTimeMillis()
        if (q3_2.d(session) != true) break
        // One step a second: the move itself takes most of it.
        delay((1000L - (System.currentTimeMillis() - started)).coerceAtLeast(16L))
    }
}
