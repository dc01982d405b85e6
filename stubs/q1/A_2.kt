// Stands in for the R8-renamed precondition helper of Compose foundation's internals (q1.a_2):
// c(message) throws an IllegalStateException with the message (foundation keeps its own internal).
package q1

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
