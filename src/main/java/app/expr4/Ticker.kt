package app.expr4

/**
 * The seconds left of a countdown: [from], [from] - 1, ... down to just above [to], one value per
 * second to wait (a countdown of 3 seconds to 0 gives 3, 2, 1).
 */
class Ticker(val from: Long, val to: Long) : Iterable<Long> {
    override fun iterator(): Iterator<Long> = (from downTo to + 1).iterator()
}
