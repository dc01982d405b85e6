package app.referrer

import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.huawei.hms.analytics.HiAnalyticsInstance

/**
 * Install-referrer callbacks; kind 11 reports the install referrer to analytics once the
 * connection is up, then closes the connection.
 */
class ReferrerStateListener(
    private val kind: Int,
    private val client: InstallReferrerClient,
    private val analytics: HiAnalyticsInstance,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (kind) {
            11 -> {
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return
                try {
                    val details = client.installReferrer
                    val params = Bundle().apply {
                        putString("referrer", details.installReferrer)
                        putLong("referrer_click_time", details.referrerClickTimestampSeconds)
                        putLong("install_begin_time", details.installBeginTimestampSeconds)
                    }
                    analytics.onEvent("install_referrer", params)
                } catch (e: Exception) {
                    // The referrer service may go away between setup and the read.
                } finally {
                    client.endConnection()
                }
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Nothing to retry: the referrer is read once per start.
    }
}
