/*
 * Back event carrying an order id; equality and hash depend on that id alone, so two events for
 * the same order compare equal.
 */
package app.events3

class OpenChatEvent(val orderId: String) : BackEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenChatEvent) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }

    override fun toString(): String {
        return "OpenChatEvent(orderId=$orderId)"
    }
}
