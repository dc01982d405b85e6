package payment

/** A payment method offered on the payment button. */
sealed interface PaymentOption

/** A bank card about to be added or paid with once. */
data class CardOption(val title: String = "") : PaymentOption

/** A saved card; [isDefault] marks the user's default method. */
data class SavedOption(val title: String = "", val isDefault: Boolean = false) : PaymentOption

/** A linked account (wallet or business account); [isDefault] marks the user's default method. */
data class LinkedOption(val title: String = "", val isDefault: Boolean = false) : PaymentOption
