package ordertoanother

/** What the user does on the "order for someone else" sheet. */
sealed interface OrderToAnotherIntent {
    data class NameChanged(val name: String) : OrderToAnotherIntent
    data class PhoneChanged(val phone: String) : OrderToAnotherIntent
    /** Pick the passenger from the phone's contacts. */
    data object OpenContacts : OrderToAnotherIntent
    data object Confirm : OrderToAnotherIntent
}
