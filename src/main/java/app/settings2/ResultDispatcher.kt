package app.settings2

import androidx.appcompat.widget.q3_2
import app.di.LogHelper
import app.order.intent.DefaultPayload
import app.order.intent.PayloadBaseC
import app.order.intent.PointPayload
import app.order.intent.PolygonPayload
import app.order.intent.ProfilePayload
import app.coroutine8.AppRepository
import kotlin.coroutines.cancellation.CancellationException

class ResultDispatcher(private val deps: q3_2) {
    suspend fun dispatch(result: PayloadBaseC) {
        try {
            when (result) {
                is ProfilePayload -> q3_2.a(deps, (deps.c as AppRepository).fetchProfile())
                is PointPayload -> q3_2.a(deps, result.point)
                is PolygonPayload -> q3_2.b(deps, result)
                is DefaultPayload -> q3_2.e(deps)
            }
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            // Every other Exception, including one from the profile fetch, is only logged as a warning
            // and does not reach the caller.
            LogHelper.logWarning(6, error.toString(), null)
        }
    }
}
