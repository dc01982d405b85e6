// Stand-in for Huawei's app-update SDK callback (com.huawei.updatesdk), which no registry serves: what the
// update check reports back (update info, market/store errors).
package com.huawei.updatesdk.service.otaupdate

import android.content.Intent

interface CheckUpdateCallBack {
    fun onUpdateInfo(intent: Intent?)
    fun onMarketInstallInfo(intent: Intent?)
    fun onMarketStoreError(errorCode: Int)
    fun onUpdateStoreError(errorCode: Int)
}
