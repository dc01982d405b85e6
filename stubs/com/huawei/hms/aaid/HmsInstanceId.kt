// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms.aaid), which no registry serves: the push token
// of this install, made once and kept in the app's private preferences.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor(private val context: Context) {
    fun getToken(): String {
        val prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE)
        return prefs.getString("token", null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString("token", it).apply()
        }
    }

    fun deleteToken() {
        context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE).edit().remove("token").apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext ?: context)
    }
}
