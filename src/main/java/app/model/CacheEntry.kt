package app.model

/** A cached value row: whether the entry is set ([flag]) and the stored text ([value], null when none). */
data class CacheEntry(val flag: Boolean, val value: String?)
