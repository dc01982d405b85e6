// Stand-in for Huawei HMS's ApiException and ResolvableApiException (com.huawei.hms.common), which no
// registry serves: a failed HMS call with its status code; the resolvable one carries the intent that
// lets the user fix the cause (status 6, RESOLUTION_REQUIRED).
package com.huawei.hms.common

import android.app.PendingIntent

open class ApiException(val statusCode: Int, message: String? = null) : Exception(message ?: "HMS status $statusCode")

class ResolvableApiException(statusCode: Int, val resolution: PendingIntent, message: String? = null) :
    ApiException(statusCode, message)
