// Stand-in for Huawei HMS Safety Detect (com.huawei.hms.support.api.safetydetect), which no registry serves:
// the client of the user-detect (captcha) check. Without HMS Core behind it a check cannot run, so
// userDetection fails its task at once; shutdownUserDetect ends any started detection.
package com.huawei.hms.support.api.safetydetect

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse

object SafetyDetect {
    @JvmStatic
    fun getClient(context: Context): SafetyDetectClient = SafetyDetectClient(context)
}

class SafetyDetectClient(val context: Context) {
    fun userDetection(appId: String): Task<UserDetectResponse> =
        Task<UserDetectResponse>().also { it.setException(IllegalStateException("HMS Safety Detect is not available (app $appId)")) }

    fun shutdownUserDetect(): Task<Unit> = Task<Unit>().also { it.setResult(Unit) }
}
