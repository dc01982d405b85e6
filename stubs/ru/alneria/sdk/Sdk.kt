// Stand-in for the 2GIS-like ru.alneria map SDK (not served by any registry): its entry point,
// context, keys, logging options, durations, files and futures. It keeps what it is given so the
// app's map code runs; nothing is drawn and nothing is fetched.
package ru.alneria.sdk

/** The SDK's own context, made by DGis.initialize around the application context. */
class Context(val appContext: android.content.Context)

class Duration private constructor(val milliseconds: Long) {
    companion object {
        fun ofMilliseconds(ms: Long) = Duration(ms)
    }
}

enum class LogLevel { OFF, FATAL, ERROR, WARNING, INFO, VERBOSE }

class LogOptions(val customLevel: LogLevel)

class KeyFromString(val contents: String)

class KeySource(val fromString: KeyFromString)

/** A file the SDK reads: here only its asset name is kept. */
class File private constructor(val assetName: String) {
    companion object {
        fun fromAsset(context: Context, assetName: String) = File(assetName)
    }
}

object DGis {
    var keySource: KeySource? = null
        private set

    fun initialize(
        appContext: android.content.Context,
        logOptions: LogOptions = LogOptions(LogLevel.OFF),
        keySource: KeySource? = null,
    ): Context {
        this.keySource = keySource
        return Context(appContext)
    }
}

/**
 * A result that is already known: the stand-in works synchronously, so onResult hands the value
 * on at once.
 */
class Future<T>(private val value: T) {
    fun onResult(callback: (T) -> Unit) = callback(value)
}
