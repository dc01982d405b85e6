package values

/** A one-off intent, without data, that StateMapper hands on. */
object ListChanged
