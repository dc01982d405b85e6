// Stand-in for the AppMetrica SDK's DeferredDeeplinkListener (io.appmetrica.analytics), which no registry serves.
package io.appmetrica.analytics

interface DeferredDeeplinkListener {
    enum class Error { NOT_A_FIRST_LAUNCH, PARSE_ERROR, UNKNOWN, NO_REFERRER }

    fun onDeeplinkLoaded(deeplink: String)

    fun onError(error: Error, referrer: String?)
}
