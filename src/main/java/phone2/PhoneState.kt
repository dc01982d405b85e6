/*
 * State holding one fixed phone number; equality and hashing use only that number.
 */
package phone2

import state.BaseState

class PhoneState : BaseState() {
    val phone: String = "+7 700 000 00 00"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneState) return false
        return phone == other.phone
    }

    /**
     * Matches equals, so equal states hash alike.
     */
    override fun hashCode(): Int = phone.hashCode()

    override fun toString(): String = "State(phone=$phone)"
}
