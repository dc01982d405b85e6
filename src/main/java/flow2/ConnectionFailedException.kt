/*
 * Connection exception that keeps a message and an underlying cause.
 */
package flow2

import java.net.ConnectException

class ConnectionFailedException(message: String, override val cause: Throwable?) : ConnectException(message)
