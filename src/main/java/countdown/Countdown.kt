package countdown

/** A countdown of [totalSeconds] (none counts as 0) started at [startedAtMillis] (epoch millis). */
class Countdown(@JvmField val totalSeconds: Int?, @JvmField val startedAtMillis: Long)
