package app.entry

/** Text typed into an entry field (at most 40 characters). */
class TextEntered(@JvmField val text: String)
