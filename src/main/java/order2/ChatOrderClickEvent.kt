/*
 * Order sheet event holding one order id string; two events are equal exactly when their ids
 * match, and the hash comes from that id alone.
 */
package order2

internal class ChatOrderClickEvent(val orderId: String) : OrderSheetEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatOrderClickEvent) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }

    override fun toString(): String {
        return "ChatOrderClick(orderId=$orderId)"
    }
}
