package orders

/** The "order for someone else" sheet: the passenger's name and phone as entered. */
data class OrderToAnotherModel(
    val name: String = "",
    val phone: String = "",
    val isPhoneValid: Boolean = true,
)
