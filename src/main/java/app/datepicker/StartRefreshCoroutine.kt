/*
 * Runs awaitStateCoroutine, which resets zalve tix info, on the io dispatcher.
 */
package app.datepicker

import app.dispatchers.AppDispatchers
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

internal suspend fun d_2.startRefreshCoroutine() {
    withContext(AppDispatchers.io) {
        awaitStateCoroutine()
    }
}
