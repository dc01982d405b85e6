// Stands in for AGConnect's logger (not served by any registry): writes to android.util.Log.
package com.huawei.agconnect.common.api

import android.util.Log

object Logger {
    @JvmStatic fun i(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun d(tag: String, message: String) { Log.d(tag, message) }
    @JvmStatic fun w(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun e(tag: String, message: String) { Log.e(tag, message) }
}
