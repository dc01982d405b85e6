/*
 * Socket timeout exception that also carries an underlying cause.
 */
package flow2

import java.net.SocketTimeoutException

class TimeoutWithCauseException(message: String, override val cause: Throwable?) : SocketTimeoutException(message)
