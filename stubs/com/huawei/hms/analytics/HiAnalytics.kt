// Stand-in for Huawei HMS Analytics' HiAnalytics entry point (com.huawei.hms.analytics), which no registry serves.
package com.huawei.hms.analytics

import android.content.Context

object HiAnalytics {
    private var instance: HiAnalyticsInstance? = null

    /** One instance per process, as the SDK gives. */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): HiAnalyticsInstance =
        instance ?: HiAnalyticsInstance().also { instance = it }
}
