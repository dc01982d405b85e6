package targets

/** The list item an "add" row adds to: its [key]. */
data class ItemTarget(val key: Any? = null)
