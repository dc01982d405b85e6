// Stand-in for Huawei's app-update SDK (com.huawei.updatesdk), which no registry serves: the upgrade
// found by an update check, put in the result intent under "updatesdk_update_info".
package com.huawei.updatesdk.service.appmgr.bean

import java.io.Serializable

class ApkUpgradeInfo(val packageName: String, val versionCode: Int, val versionName: String) : Serializable
