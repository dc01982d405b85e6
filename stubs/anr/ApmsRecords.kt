// Stand-ins for the AGConnect APMS agent's small records and config store (under their R8 names here),
// which no registry serves: a timed range and a time mark of a cache snapshot, and the shared
// preferences the agent keeps its thresholds in (the file anr.PrefsStore opens).
package anr

import android.content.SharedPreferences
import app.ui3.applicationContext

/** A measured span: when it started and ended, and how long it took. */
class TimeRange(@JvmField var start: Long, @JvmField var end: Long, @JvmField var duration: Long)

/** A point in time with the elapsed time and the value recorded there. */
class TimeMark(@JvmField var timestamp: Long, @JvmField var elapsed: Long, @JvmField var value: Long)

/** The agent's config store; its thresholds are read from [preferences]. */
class ClientTicketCostNetworkModel private constructor(@JvmField val preferences: SharedPreferences) {
    companion object {
        @Volatile
        private var instance: ClientTicketCostNetworkModel? = null

        @JvmStatic
        fun getInstance(): ClientTicketCostNetworkModel = instance ?: synchronized(this) {
            instance ?: ClientTicketCostNetworkModel(
                applicationContext.getSharedPreferences("com.huawei.agconnect.apms.v1_" + applicationContext.packageName, 0),
            ).also { instance = it }
        }
    }
}
