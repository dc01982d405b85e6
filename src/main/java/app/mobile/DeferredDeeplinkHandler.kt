/*
 * Receives AppMetrica's deferred deeplink result. A loaded link is logged, parsed into a Uri and
 * passed to the callback. An error is only logged along with its referrer.
 */
package app.mobile

import android.net.Uri
import app.callbacks.SwitchCallback
import io.appmetrica.analytics.DeferredDeeplinkListener

internal class DeferredDeeplinkHandler(
    private val callback: SwitchCallback
) : DeferredDeeplinkListener {

    override fun onDeeplinkLoaded(deeplink: String) {
        println("YandexMetrica deferred deeplink: $deeplink")
        callback.invoke(Uri.parse(deeplink))
    }

    override fun onError(error: DeferredDeeplinkListener.Error, referrer: String?) {
        println("YandexMetrica deferred deeplink error: $error, referrer: $referrer")
    }

}
