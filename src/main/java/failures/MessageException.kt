package failures

/**
 * An exception built from its message alone; the base of the app's coded wrapper exceptions.
 */
open class MessageException(message: String?) : Exception(message)
