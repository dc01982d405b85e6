// Stands in for Huawei AGConnect Crash (not served by a public registry): the app reports
// unexpected HTTP failures through it. The stand-in keeps the recorded exceptions in memory.
package com.huawei.agconnect.crash

class AGConnectCrash private constructor() {
    private val recorded = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    /** Exceptions recorded so far, oldest first. */
    val recordedExceptions: List<Throwable> get() = recorded

    fun recordException(throwable: Throwable) {
        recorded.add(throwable)
    }

    companion object {
        private val instance = AGConnectCrash()

        @JvmStatic
        fun getInstance(): AGConnectCrash = instance
    }
}
