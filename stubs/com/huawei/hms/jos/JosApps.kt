// Stand-in for Huawei's JOS SDK entry (com.huawei.hms.jos.JosApps), which no registry serves: the
// app-update client. With no AppGallery to ask, a check reports that there is no update.
package com.huawei.hms.jos

import android.content.Context
import android.content.Intent
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

object JosApps {
    @JvmStatic
    fun getAppUpdateClient(context: Context): AppUpdateClient = AppUpdateClient(context)
}

class AppUpdateClient(private val context: Context) {
    /** Answers at once with an intent that carries no update info: the installed version is current. */
    fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack) {
        callback.onUpdateInfo(Intent().putExtra("status", 3))
    }
}
