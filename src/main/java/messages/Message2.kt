/*
 * Wraps a nullable message string, and its toString labels it Message rather than Message2.
 */
package messages

data class Message2(val message: String?) {
    override fun toString(): String {
        return "Message(message=$message)"
    }
}
