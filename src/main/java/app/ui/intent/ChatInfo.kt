/*
 * Identifies a chat by driver phone and name, with equality, hashing and text form written out by
 * hand over both fields.
 */
package app.ui.intent

data class ChatInfo(val driverPhone: String, val driverName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatInfo) {
            return false
        }
        if (this.driverPhone != other.driverPhone) {
            return false
        }
        return this.driverName == other.driverName
    }

    /**
     * Phone is weighted by 31, so a phone hash of 5 and a name hash of 2 give 2 + 155 = 157.
     */
    override fun hashCode(): Int {
        return this.driverName.hashCode() + (this.driverPhone.hashCode() * 31)
    }

    override fun toString(): String {
        return "ChatInfo(driverPhone=" + this.driverPhone + ", driverName=" + this.driverName + ")"
    }
}
