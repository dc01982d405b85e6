// Stand-in for Coil's logging helper (x8.h_2): a(priority, tag, message, error) writes one log line.
@file:JvmName("X8H2")
package x8

import android.util.Log

object h_2 {
    @JvmStatic
    fun a(priority: Int, tag: String, message: String?, error: Throwable?) {
        Log.println(priority, tag, message ?: error?.let(Log::getStackTraceString) ?: "")
    }
}
