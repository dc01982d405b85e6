package app.ui5

import kotlin.coroutines.coroutineContext
import ti0.*

import ti0.*
import io.ktor.client.request.HttpRequestData
object SuspendDispatch {
    /** Runs the request in a call context bound to the caller's job and awaits its result. */
    @Suppress("unused")
    @JvmStatic
    suspend fun dispatchSuspend(
        scope: pd0.d_2,
        request: HttpRequestData,
    ): Any? {
        val callJob = ti0.f1_2(request.e)
        val callContext = scope.b().plus(callJob).plus(pd0.j_2.a)
        // A call made without a Job in the caller's context is not linked to a caller.
        val callerJob = coroutineContext[ti0.x_2.b] as ti0.d1_2?
        if (callerJob != null) {
            // cancel the call together with the caller and drop the handle once the call completes
            val handle = callerJob.x(io.ktor.websocket.z_2(callJob, 1), true, true)
            callJob.L(pd0.l_2(handle, 0))
        }
        // The final context wraps the call context, including the job made above.
        val context = callContext.plus(pd0.k_2(callContext))
        return ti0.c0_2.g(scope, context, pd0.b_2(scope, request, null), 2).K()
    }
}
