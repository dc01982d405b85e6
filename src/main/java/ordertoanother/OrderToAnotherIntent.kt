package ordertoanother

/** What the user does on the "order for someone else" sheet (its phone is typed in the phone field it shows). */
sealed interface OrderToAnotherIntent {
    data class NameChanged(val name: String) : OrderToAnotherIntent
    data object Confirm : OrderToAnotherIntent
}
