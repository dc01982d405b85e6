// Stand-in for b_2, the report manager of the Huawei location SDK (HMS is not served by a registry):
// the reports it is handed are kept in memory instead of being sent to Huawei's analytics.
package com.huawei.location.lite.common.report

class b_2 private constructor() {
    private val reports = mutableListOf<Any?>()

    /** Records an event of the given type with its values. */
    fun d(type: Int, eventId: String?, values: Any?) {
        synchronized(reports) { reports.add(listOf(type, eventId, values)) }
    }

    /** Records a finished report built by the caller. */
    fun e(report: Any?) {
        synchronized(reports) { reports.add(report) }
    }

    /** Records a finished report for the maintenance channel. */
    fun f(report: Any?) {
        synchronized(reports) { reports.add(report) }
    }

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun c(): b_2 = instance
    }
}
