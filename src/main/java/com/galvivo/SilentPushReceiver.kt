/*
 * Broadcast receiver whose onReceive reads the payload string extra from the incoming intent,
 * allowing for a null intent.
 */
package com.galvivo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SilentPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val data = intent?.getStringExtra(".extra.payload")
    }
}
