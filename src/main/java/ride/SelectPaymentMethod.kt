package ride

/** The trip summary's action: the payment method with this id was chosen. */
data class SelectPaymentMethod(val id: String)
