package paymentmethodtypes

/** Whether the payment method screen adds a method or picks one. */
enum class PaymentMode { CREATE, SELECT }

/** A payment option the screen lists. */
sealed class PaymentOption

/** Add a new card. */
class NewCardOption : PaymentOption()

/** Use a saved card. */
class SavedCardOption : PaymentOption()
