package app.collections

// The list outlines the address search's collector calls: a list walked lazily, and the walk
// collected back into a list.

/** The list as a lazily walked sequence. */
fun <T> List<T>.m0(): Sequence<T> = asSequence()

/** The sequence's items collected into a list. */
fun <T> Sequence<T>.i0(): List<T> = toList()
