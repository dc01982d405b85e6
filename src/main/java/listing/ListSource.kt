package listing

/** A list's source handed to its item content as state. */
interface ListSource
