// Stand-in for the AppMetrica SDK's AppMetricaConfig (io.appmetrica.analytics), which no registry serves.
package io.appmetrica.analytics

/**
 * Keeps only the API key and logs flag, unlike the SDK's far fuller config.
 */
class AppMetricaConfig private constructor(
    @JvmField val apiKey: String?,
    @JvmField val logs: Boolean,
) {
    class Builder internal constructor(private val apiKey: String?) {
        private var logs = false

        fun withLogs(): Builder = apply { logs = true }

        fun build(): AppMetricaConfig = AppMetricaConfig(apiKey, logs)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String?): Builder = Builder(apiKey)
    }
}
