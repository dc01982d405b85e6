// Stand-in for the AppMetrica SDK's AppMetrica facade (io.appmetrica.analytics), which no registry serves.
// It keeps the activation and the reported events in memory; nothing is sent anywhere.
package io.appmetrica.analytics

import android.content.Context
import android.util.Log

object AppMetrica {
    @Volatile
    var config: AppMetricaConfig? = null
        private set

    private var firstLaunch = true
    private val events = mutableListOf<String>()

    /** The deeplink the install came with (its referrer's); none unless a test sets it before the start. */
    @Volatile
    var deferredDeeplink: String? = null

    /** Event names reported so far, oldest first. */
    val reportedEvents: List<String> get() = synchronized(events) { events.toList() }

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        if (this.config == null) {
            this.config = config
            // A deferred deeplink only exists for the first launch after install.
            val prefs = context.getSharedPreferences("appmetrica_standin", Context.MODE_PRIVATE)
            firstLaunch = !prefs.getBoolean("launched", false)
            prefs.edit().putBoolean("launched", true).apply()
        }
    }

    @JvmStatic
    fun reportEvent(eventName: String) {
        synchronized(events) { events.add(eventName) }
        if (config?.logs == true) Log.d("AppMetrica", "event: $eventName")
    }

    /**
     * On the first launch the install's deferred deeplink goes to the listener at once, on the caller's thread, as the
     * SDK hands it; without one (no install referrer), or on a later launch, the listener learns why.
     */
    @JvmStatic
    fun requestDeferredDeeplink(listener: DeferredDeeplinkListener) {
        val deeplink = deferredDeeplink
        if (firstLaunch && deeplink != null) return listener.onDeeplinkLoaded(deeplink)
        val error = if (firstLaunch) DeferredDeeplinkListener.Error.NO_REFERRER
        else DeferredDeeplinkListener.Error.NOT_A_FIRST_LAUNCH
        listener.onError(error, null)
    }
}
