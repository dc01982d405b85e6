// Stand-in for Huawei HMS SafetyDetect (com.huawei.hms.support.api.safetydetect), which no registry serves:
// its client for a context. Without HMS on the device the user-detect check fails (its task completes with an
// exception), and shutting it down has nothing to release.
package com.huawei.hms.support.api.safetydetect

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse

object SafetyDetect {
    @JvmStatic
    fun getClient(context: Context): SafetyDetectClient = SafetyDetectClient(context)
}

class SafetyDetectClient(private val context: Context) {
    /** Starts a user-detect check for [appId]; fails here, no HMS being present. */
    fun userDetection(appId: String): Task<UserDetectResponse> =
        Task<UserDetectResponse>().apply { setException(IllegalStateException("HMS SafetyDetect is not available")) }

    /** Releases the user-detect check. */
    fun shutdownUserDetect() {}
}
