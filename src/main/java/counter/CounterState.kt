package counter

/** A counter input: its current value. */
data class CounterState(val value: Int = 0)
