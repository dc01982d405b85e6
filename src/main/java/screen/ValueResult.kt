package screen

/** A value handed back to the order screen. */
data class ValueResult(val value: Float)
