// Stand-in for Huawei HMS Analytics' HiAnalyticsInstance (com.huawei.hms.analytics), which no registry serves.
// Events and user profiles are kept in memory.
package com.huawei.hms.analytics

import android.os.Bundle

class HiAnalyticsInstance internal constructor() {
    private val events = mutableListOf<Pair<String, Bundle>>()
    private val profiles = mutableMapOf<String, String?>()

    /** Events reported so far, oldest first. */
    val reportedEvents: List<Pair<String, Bundle>> get() = synchronized(events) { events.toList() }

    fun onEvent(eventId: String, params: Bundle) {
        synchronized(events) { events.add(eventId to params) }
        if (HiAnalyticsTools.logEnabled) android.util.Log.d("HiAnalytics", "event: $eventId $params")
    }

    fun setUserProfile(name: String, value: String?) {
        synchronized(profiles) { profiles[name] = value }
    }

    fun getUserProfiles(): Map<String, String?> = synchronized(profiles) { profiles.toMap() }
}
