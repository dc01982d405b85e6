package sources

/** A source of list items that a sequence walks through. */
typealias ItemSource = Iterable<*>
