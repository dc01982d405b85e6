// Stands in for the HMS SDK's component verification exception: an error code and a message.
package verification

class ComponentException(val code: Long, message: String?) : Exception(message)
