// Stand-in for Compose foundation's internal precondition helper under its R8 name (q1.a_2):
// c = throwIllegalStateException(message).
package q1

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
