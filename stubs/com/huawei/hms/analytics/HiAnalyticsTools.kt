// Stand-in for Huawei HMS Analytics' HiAnalyticsTools (com.huawei.hms.analytics), which no registry serves.
package com.huawei.hms.analytics

object HiAnalyticsTools {
    @Volatile
    internal var logEnabled = false

    @JvmStatic
    fun enableLog() {
        logEnabled = true
    }
}
