package app.entry

/** Which kind of page the entry screen shows; the code names no kinds yet. */
enum class EntryType
