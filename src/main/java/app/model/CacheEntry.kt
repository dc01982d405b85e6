package app.model

/** The AppState row as it is written whole (id 1, the other columns NULL): the first-launch [flag] and the chosen phone mask ([value], null when none). */
data class CacheEntry(val flag: Boolean, val value: String?)
