// Stand-in for Huawei's JOS SDK entry (com.huawei.hms.jos.JosApps), which no registry serves: the
// app-update client. With no AppGallery to ask, it answers from what its store is set to offer.
package com.huawei.hms.jos

import android.content.Context
import android.content.Intent
import app.credential.UcsSignHelper
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

object JosApps {
    /** The newest version the store offers (null: none newer than the installed one). */
    @JvmStatic var newestVersion: String? = null

    /** Whether the store answers; when it does not, the check fails. */
    @JvmStatic var storeAnswers = true

    @JvmStatic
    fun getAppUpdateClient(context: Context): AppUpdateClient = AppUpdateClient(context)
}

class AppUpdateClient(private val context: Context) {
    /**
     * Reports the store's version as update info when it is above the installed one, else an intent that carries
     * no update info (the installed version is current); a store that does not answer is a store error.
     */
    fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack) {
        if (!JosApps.storeAnswers) return callback.onUpdateStoreError(-1)
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val newest = JosApps.newestVersion
        if (newest != null && UcsSignHelper.compareVersions(newest, installed) > 0) {
            callback.onUpdateInfo(Intent().putExtra("updatesdk_update_info", ApkUpgradeInfo(context.packageName, 0, newest)))
        } else {
            callback.onUpdateInfo(Intent().putExtra("status", 3))
        }
    }
}
