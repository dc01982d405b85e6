/*
 * Order sheet event carrying a route share URL string, compared and hashed by that string. No
 * check on the string's format is made here.
 */
package order2

internal class ShareRouteClickEvent(val shareRouteUrl: String) : OrderSheetEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShareRouteClickEvent) return false

        if (shareRouteUrl != other.shareRouteUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return shareRouteUrl.hashCode()
    }

    override fun toString(): String {
        return "ShareRouteClick(shareRouteUrl=$shareRouteUrl)"
    }
}
