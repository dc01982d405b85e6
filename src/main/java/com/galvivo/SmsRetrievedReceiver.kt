/*
 * Handles the SMS-retrieved broadcast for code verification. When the status is successful, it
 * either launches the consent intent carried in the extras through the given launcher, or, if the
 * extras hold message text instead, reduces that text to digits and passes the code to the
 * controller's resultCallback. Other actions, missing extras and other status codes are ignored.
 */
package com.galvivo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.huawei.hms.support.api.client.Status
import app.mobile.SmsReceiverController

/**
 * Either callback may be null when a broadcast arrives, and a null launcher or a null
 * resultCallback makes the matching branch a no-op.
 */
class SmsRetrievedReceiver constructor(private val resultCallback: ActivityResultLauncher<Intent>?, private val smsListener: SmsReceiverController) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val action = intent.getAction()
        val SMS_RETRIEVED = "com.huawei.hms.auth.api.phone.SMS_RETRIEVED"

        if (SMS_RETRIEVED == action) {

            val extras: Bundle? = intent.getExtras()

            if (extras != null) {

                val signStatus = extras.get("com.huawei.hms.auth.api.phone.EXTRA_STATUS") as Status
                val status = signStatus.getStatusCode()

                // Only status code 0 continues; any other code drops the broadcast.
                if (status == 0) {

                    // The message key is read first as a Parcelable Intent. If it holds a String
                    // instead, getParcelable returns null and the text path below runs.
                    val consentIntent: Intent? = extras.getParcelable<Intent>("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")

                    if (consentIntent != null) {

                        resultCallback?.launch(consentIntent)

                    } else {

                        val message: String? = extras.getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        // Keeps digits only, so "Code: 4821, do not share" becomes "4821". A null
                        // message gives an empty string, which is still passed on.
                        val code = message?.filter { it.isDigit() } ?: ""

                        smsListener.resultCallback?.invoke(code)
                    }
                }
            }
        }
    }
}
