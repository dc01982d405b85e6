package com.huawei.hms.push

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The order notification channels: v the default one, A for an assigned driver, D for an arrived
 * one. Each is named by its id and may make sound.
 */
object u_2 {
    @JvmStatic
    fun v(id: String): NotificationChannel = channel(id)

    @JvmStatic
    fun A(id: String): NotificationChannel = channel(id)

    @JvmStatic
    fun D(id: String): NotificationChannel = channel(id)

    private fun channel(id: String) = NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)
}
