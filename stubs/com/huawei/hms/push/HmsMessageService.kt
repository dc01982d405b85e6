// Stand-in for Huawei HMS Push's HmsMessageService (com.huawei.hms.push), which no registry serves.
// A service the app subclasses; the push kit would call it with each message and new token. Here
// the host (or a test) delivers them by calling onMessageReceived/onNewToken.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
